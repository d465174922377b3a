package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.ContextMenu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import com.app.ui.name.StringDecoder;
import java.util.Calendar;

	public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener{
	
	public Button trButton;//TR Button
	public CheckBox bonusCheck;//Pbpdd Checkbox
	public Button backButton;//Calculate Coverage Button
	public EditText amountInput;//Occupation Code
	public EditText ageText;//For Income Field
	public EditText ageEdit;//Tr Cover
	public Button wptpdButton;//Wptpd Button
	public Button ecareButton;//E-care Button
	public EditText ageInput;//Name
	public String extraCode;
	public String incomeText;
	public String planCode;
	public Button premDetailButton;//Premium Detail Button
	public CheckBox smokerCheck;//WPD Checkbox
	public Button calcButton;//WPDD Button
	public Button wptpdciButton;//Wptpdci Button
	public EditText pnameInput;
	public Spinner mekCoverSpinner;
	public Spinner wpClassSpinner;
	public String savedText;
	private SQLiteDatabase database;
	public Button wpdButton;//WPD Button
	public CheckBox checkBox;//Free Lance
	public Button pbpddciButton;//Pbpddci Button
	public Spinner ageProfileSpinner;
	public Button wpButton;//Wp Button
	public Button ihealthyButton;//iHealthy Button
	public EditText cprCoverField;//Cpr Cover
	public Button mekButton;//MEK Button
	public Button saveButton;//Calculate Premium Button
	public Button eliButton;//ELI Button
	public CheckBox monthlyCheck;//Monthly Checkbox
	public Spinner frequencySpinner;
	public String extraText;
	public Spinner typeSpinner;//Period Spinner
	public CheckBox wptpdciCheck;//Wptpdci Checkbox
	public EditText requireReturnInput;
	public EditText amountInput2;//WP2 Cover
	public CheckBox pbpddciCheck;//Pbpddci Checkbox
	public EditText dependentField;//ELI Cover
	public String accountId;
	public Spinner classSpinner;
	public Button hicButton;//HIC Button
	public Spinner periodSpinner;
	public double amount;
	public Spinner meaCoverSpinner;
	public TableLayout resultTable;
	public EditText ageEndInput;
	public CheckBox autoCheck;//Cancer Check Box
	public double savedValue;
	public CheckBox checkBoxAdvance;//WPDD Checkbox
	public Button mebButton;//MEB Button
	public Button cprButton;//CPR Button
	public CheckBox optionCheck;//Spouse Checkbox
	public CheckBox categoryCheckB;//6 month Checkbox
	public Button ulPlanningButton;
	public EditText addressText;
	public Button pbpddButton;//Pbpdd Button
	public Button calCov2Button;
	public String sexCode;
	public EditText wpcCoverInput;
	public String[] listItems;
	public Spinner ageSpinner;
	public Button planButton;//Plan Button
	public EditText ageInput2;
	public EditText cashInput;//SLI Cover
	public String age;
	public CheckBox ageBox;//Wptpd Checkbox
	public EditText ageLimitText;
	public TabHost tabHost;
	public EditText amountField;
	public Button apButton;
	public EditText blEdit;
	public Button occDescriptionButton;//Occ Detail
	public EditText addressLine;
	public CheckBox categoryCheckA;//1 month Checkbox
	public CheckBox annualCheck;//Annually Checkbox
	public Spinner basicPlanSpinner;//Basic Plan Spinner in Basic Tab
	public CheckBox categoryCheckC;//12 month Checkbox
	public String benefitAmount;
	public Button calcButton2;//SLI Button
	public Spinner hicCoverSpinner;
	public Spinner trPlanSpinner;
	public EditText amountInput3;
	public EditText resultField;//Basic Cover
	public double ratio;
	public Spinner mebCoverSpinner;
	public double extraRate;
	public Button meaButton;//MEA button
	public Button wpcButton;//WPC button
	public Spinner sexSpinner;
	public EditText amountInput4;
	public int limit=20;
	public int stage=0;
	public String buffer="";
	public boolean autoSelecting=false;
	public String currentRecordKey=StringDecoder.decodeSimple("");
	public String activeField="";

	public class ReturningValues { //define object type that will be use to hold value of the desired type
		public String strValue;
		public SpannableString spanValue;

		/** 
		Set value of String type
		 @param sValue value to set
		 */
		public void setStrValue( String sValue ){
			strValue = sValue;
			spanValue =PremCal.buildSpannable(PremCal.this, sValue);
		}

		/** 
		Get value of String type
		 @return String type value
		 */
		public String getStrValue() {
        	return strValue;
		}
		
		/** 
		Get value of SpannableString type
		 @return SpannableString type value
		 */
		public SpannableString getSpanValue() {
        	return spanValue;
		}
	} // END public class ReturningValues

	private void bindViews() {
		 categoryCheckA = (CheckBox) findViewById(R.id.Chb1Month);
		 categoryCheckB = (CheckBox) findViewById(R.id.Chb6Month);
		 categoryCheckC = (CheckBox) findViewById(R.id.Chb12Month);
		 monthlyCheck = (CheckBox) findViewById(R.id.ChbMonthly);
		 annualCheck = (CheckBox) findViewById(R.id.ChbAnnually);
		 wptpdButton = (Button) findViewById(R.id.BtnWptpdLb);
		 ageBox = (CheckBox) findViewById(R.id.chbWptpd);
		 wptpdciButton = (Button) findViewById(R.id.BtnWptpdciLb);
		 wptpdciCheck = (CheckBox) findViewById(R.id.chbWptpdci);
		 optionCheck = (CheckBox) findViewById(R.id.chbSpouse);
		 checkBox = (CheckBox) findViewById(R.id.chbFreeLance);
		 pbpddButton = (Button) findViewById(R.id.BtnPbpddLb);
		 bonusCheck = (CheckBox) findViewById(R.id.chbPbpdd);
		 pbpddciButton = (Button) findViewById(R.id.BtnPbpddciLb);
		 pbpddciCheck = (CheckBox) findViewById(R.id.chbPbpddci);
		 addressLine = (EditText) findViewById(R.id.txAgName);
		 addressText = (EditText) findViewById(R.id.txAgTel);
		 periodSpinner = (Spinner) findViewById(R.id.spIhealthyCov);
		 ihealthyButton = (Button) findViewById(R.id.BtnIhealthyLb);
		 planButton = (Button) findViewById(R.id.BtnPlanLb);
		 wpButton = (Button) findViewById(R.id.BtnWpLb);
		 trButton = (Button) findViewById(R.id.BtnTRLb);
		 apButton = (Button) findViewById(R.id.BtnApLb);
		 ecareButton = (Button) findViewById(R.id.BtnEcareLb);
		 eliButton = (Button) findViewById(R.id.BtnEliLb);
		 calcButton2 = (Button) findViewById(R.id.BtnSliLb);
		 meaButton = (Button) findViewById(R.id.BtnMEALb);
		 mebButton = (Button) findViewById(R.id.BtnMebLb);
		 mekButton = (Button) findViewById(R.id.BtnMekLb);
		 wpdButton = (Button) findViewById(R.id.BtnWpdLb);
		 calcButton = (Button) findViewById(R.id.BtnWpddLb);
		 cprButton = (Button) findViewById(R.id.BtnCprLb);
		 hicButton = (Button) findViewById(R.id.BtnHicLb);
		 wpcButton = (Button) findViewById(R.id.BtnWpcLb);
		 Calendar todayDate = Calendar.getInstance();
		 int dateVal = todayDate.get(Calendar.DAY_OF_MONTH); 
		 int monthVal = todayDate.get(Calendar.MONTH); 
		 int yearVal = todayDate.get(Calendar.YEAR); 
		 premDetailButton = (Button) findViewById(R.id.BtnPremDetail);
		 ulPlanningButton = (Button) findViewById(R.id.BtnGotoULplanning);
		 ageInput = (EditText) findViewById(R.id.txName);
		 sexSpinner = (Spinner) findViewById(R.id.spSex);
		 ageText = (EditText)findViewById(R.id.txIncome);
		 ageLimitText = (EditText)findViewById(R.id.txBirthday);
		 ageLimitText.setHint(StringDecoder.decodeSimple(""));
		 ageSpinner = (Spinner)findViewById(R.id.spAge);
		 classSpinner = (Spinner)findViewById(R.id.spClass);
		 amountInput = (EditText) findViewById(R.id.txOccCode);
		 occDescriptionButton = (Button) findViewById(R.id.btnOccDescription);
		 pnameInput = (EditText) findViewById(R.id.txPname);
		 frequencySpinner = (Spinner)findViewById(R.id.spPsex);
		 ageInput2 = (EditText)findViewById(R.id.txPincome);
		 ageProfileSpinner = (Spinner)findViewById(R.id.spPage);
		 amountInput3 = (EditText)findViewById(R.id.txPbirthday);
		 amountInput3.setHint(StringDecoder.decodeSimple(""));
		 basicPlanSpinner = (Spinner)findViewById(R.id.spBasicPlan);
		 resultField = (EditText)findViewById(R.id.txBasicCover);
		 registerForContextMenu(resultField);
		 wpClassSpinner = (Spinner)findViewById(R.id.spWPclass);
		 amountInput2 = (EditText)findViewById(R.id.txWP2cov);
		 registerForContextMenu(amountInput2);
		 trPlanSpinner = (Spinner)findViewById(R.id.spTrPlan);
		 ageEdit = (EditText)findViewById(R.id.txTrCov);
		 registerForContextMenu(ageEdit);
		 amountField = (EditText)findViewById(R.id.txApCov);
		 registerForContextMenu(amountField);
		 ageEndInput = (EditText)findViewById(R.id.txEcareCov);
		 registerForContextMenu(ageEndInput);
		 dependentField = (EditText)findViewById(R.id.txELIcov);
		 registerForContextMenu(dependentField);
		 cashInput = (EditText)findViewById(R.id.txSliCov);
		 registerForContextMenu(cashInput);
		 meaCoverSpinner = (Spinner)findViewById(R.id.spMeaCov);
		 mebCoverSpinner = (Spinner)findViewById(R.id.spMebCov);
		 mekCoverSpinner = (Spinner)findViewById(R.id.spMekCov);
		 smokerCheck = (CheckBox) findViewById(R.id.chbWpd);
		 checkBoxAdvance = (CheckBox) findViewById(R.id.chbWpdd); 
		 cprCoverField = (EditText)findViewById(R.id.txCprCov);
		 registerForContextMenu(cprCoverField);
		 blEdit = (EditText)findViewById(R.id.txHicCov);
		 hicCoverSpinner = (Spinner)findViewById(R.id.spHicCov);
		 registerForContextMenu(blEdit);
		 wpcCoverInput = (EditText)findViewById(R.id.txWpcCov);
		 registerForContextMenu(wpcCoverInput);
		 typeSpinner = (Spinner)findViewById(R.id.spPeriod);
		 saveButton = (Button) findViewById(R.id.BtnCalPrem);
		 amountInput4 = (EditText)findViewById(R.id.txRequirePrem);
		 requireReturnInput = (EditText)findViewById(R.id.txRequireReturn);
		 registerForContextMenu(amountInput4);
		 backButton = (Button) findViewById(R.id.BtnCalCov);
		 calCov2Button = (Button) findViewById(R.id.BtnCalCov2);
		 autoCheck = (CheckBox) findViewById(R.id.chbCancer);	 
		 resultTable = (TableLayout) findViewById(R.id.TableLayout01);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // See which child activity is calling us back.
        if (resultCode == RESULT_OK && requestCode == 4) {
            if(planCode.equals(StringDecoder.decodeSimple(""))) {

        		Bundle b1 = new Bundle();
				b1.putString(StringDecoder.decodeSimple(""), incomeText);
				b1.putString(StringDecoder.decodeSimple(""), Double.toString(amount));
				b1.putString(StringDecoder.decodeSimple(""), planCode);
				b1.putString(StringDecoder.decodeSimple(""), sexCode);
				b1.putString(StringDecoder.decodeSimple(""), age);
				b1.putString(StringDecoder.decodeSimple(""), extraCode);
				b1.putString(StringDecoder.decodeSimple(""),"");
				Intent myIntent = new Intent(PremCal.this, CoverageTab.class);
				myIntent.putExtras(b1);
				startActivity(myIntent);
            } else {
                launchScreen();
            }
        } else if (resultCode == RESULT_OK && requestCode == 5) {
        	refreshDisplay();        	
        } else if (resultCode == RESULT_OK && requestCode == 3) {

        	double BPsa = data.getDoubleExtra(StringDecoder.decodeSimple(""), 0);
        	ratio = data.getDoubleExtra(StringDecoder.decodeSimple(""), 0);
        	extraRate = data.getDoubleExtra(StringDecoder.decodeSimple(""), 0);
        	
        	String basePeriod = data.getStringExtra(StringDecoder.decodeSimple(""));
        	if(basePeriod.equals(StringDecoder.decodeSimple(""))) {
        		typeSpinner.setSelection(0);
        	} else if(basePeriod.equals(StringDecoder.decodeSimple(""))) {
        		typeSpinner.setSelection(1);
        	} else if(basePeriod.equals(StringDecoder.decodeSimple(""))) {
        		typeSpinner.setSelection(2);
        	}
        	
        	if(BPsa!=0) {
        		resultField.setText(NumFormat.formatGrouped(BPsa));
        	}
        	        	
        	if(basicPlanSpinner.getSelectedItem().toString().substring(0,4).equals(StringDecoder.decodeSimple(""))){
				refreshDisplay();        	
			} else if(basicPlanSpinner.getSelectedItem().toString().substring(0,4).equals(StringDecoder.decodeSimple("")) && BPsa==0) {
				applyDefaults();
				refreshDisplay();
				tabHost.setCurrentTab(1);
        	}
            
        } else if (resultCode == RESULT_OK && requestCode == 2) {
        	buffer = data.getStringExtra(StringDecoder.decodeSimple(""));
        	amountInput.setText(buffer);
        	classSpinner.setSelection(0);
			tabHost.setCurrentTab(0);
			applyOccCode(buffer);
			resetSelection();
			syncSpinner();
        } else if (resultCode == RESULT_OK && requestCode == 1) {
        	currentRecordKey = data.getStringExtra(StringDecoder.decodeSimple(""));
        	            
            autoSelecting = true;
            
            if(currentRecordKey.substring(0,1).equals(StringDecoder.decodeSimple(""))) {
            	loadRecord(currentRecordKey.substring(1));
            } else {     
            	loadPlanString(currentRecordKey);
            }
            tabHost.setCurrentTab(0);
        	applyOccCode(amountInput.getText().toString());
        }
    }
	
	/**
     * Build premium calculation key
     * 
     */
    private void buildPremiumKey() {
    	collectInput();
    	
        String member;
        
        if(Integer.parseInt(age) < 16) {
        	member = StringDecoder.decodeSimple("") + accountId + StringDecoder.decodeSimple("") + frequencySpinner.getSelectedItem();                                   
        } else if(optionCheck.isChecked()) {
            member = StringDecoder.decodeSimple("") + accountId + StringDecoder.decodeSimple("") + frequencySpinner.getSelectedItem();                                   
        } else {
            member = StringDecoder.decodeSimple("");
        }
        
        String keyToCheck = StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexSpinner.getSelectedItem() + StringDecoder.decodeSimple("") + classSpinner.getSelectedItem() + member;
        
        if(classSpinner.getSelectedItem().toString().trim().equals(StringDecoder.decodeSimple("")) || classSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
        	keyToCheck = StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + sexSpinner.getSelectedItem() + StringDecoder.decodeSimple("") + amountInput.getText().toString() + member;                                       	
        }
        
        if(Integer.parseInt(age) >= 16) {
	        String[] data1 = splitByDelimiter(keyToCheck, StringDecoder.decodeSimple(""));
	        benefitAmount = data1[0];
        } else {
    		benefitAmount = keyToCheck;
        }
        
        applyRequest(keyToCheck);                
    }		

	@Override 
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) { 
	    super.onCreateContextMenu(menu, v, menuInfo); 
	 
	    if(v == findViewById(R.id.txBasicCover)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txWP2cov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txTrCov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txApCov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txEcareCov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txELIcov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txRequirePrem)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txCprCov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txHicCov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    if(v == findViewById(R.id.txWpcCov)) {
	    	activeField=StringDecoder.decodeSimple("");
	    }
	    menu.setHeaderTitle(buildStyledText(StringDecoder.decodeSimple("")));
	    menu.clear();
	     
	    if(!activeField.equals(StringDecoder.decodeSimple(""))) {
	    	ReturningValues _bl = new ReturningValues(); 
	    	_bl.setStrValue(StringDecoder.decodeSimple(""));
	    	if(Double.parseDouble(getDeviceId()) >= 5.0) {
	    		menu.add(0,v.getId(),0,_bl.getSpanValue()); 	       
	    	} else {
	    		menu.add(0,v.getId(),0,_bl.getStrValue()); 
	    	}
	    }
	    if(!activeField.substring(0, 2).equals(StringDecoder.decodeSimple("")) && !activeField.equals(StringDecoder.decodeSimple(""))) {
	    	if(activeField.equals(StringDecoder.decodeSimple(""))) {
	    		ReturningValues _bl = new ReturningValues(); 
	    		_bl.setStrValue(StringDecoder.decodeSimple(""));
	    		if(Double.parseDouble(getDeviceId()) >= 5.0) {
	    			menu.add(0,v.getId(),0,_bl.getSpanValue()); 	       
	    		} else {
	    			menu.add(0,v.getId(),0,_bl.getStrValue()); 
	    		}
	    	}
	    	String[] basicPlanLoad=new String[] {
	    		StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")
	        };
	    	for (int i = 0; i < basicPlanLoad.length; i++) {
	    		ReturningValues _bl = new ReturningValues(); 
	    		_bl.setStrValue(basicPlanLoad[i]);
	    		if(Double.parseDouble(getDeviceId()) >= 5.0) {
	    			menu.add(0,v.getId(),0,_bl.getSpanValue()); 	       
	    		} else {
	    			menu.add(0,v.getId(),0,_bl.getStrValue()); 
	    		}
	        }
	    } else if(activeField.equals(StringDecoder.decodeSimple(""))) {
	    	String[] loading=new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")};
	    	for (int i = 0; i < loading.length; i++) {
	    		ReturningValues _bl = new ReturningValues(); 
	    		_bl.setStrValue(loading[i]);
	    		if(Double.parseDouble(getDeviceId()) >= 5.0) {
	    			menu.add(0,v.getId(),0,_bl.getSpanValue()); 	       
	    		} else {
	    			menu.add(0,v.getId(),0,_bl.getStrValue()); 
	    		}
	        }
	    } else {
	    	String[] loading=new String[] {StringDecoder.decodeSimple("")};
	    	for (int i = 0; i < loading.length; i++) {
	    		ReturningValues _bl = new ReturningValues(); 
	    		_bl.setStrValue(loading[i]);
	    		if(Double.parseDouble(getDeviceId()) >= 5.0) {
	    			menu.add(0,v.getId(),0,_bl.getSpanValue()); 	       
	    		} else {
	    			menu.add(0,v.getId(),0,_bl.getStrValue()); 
	    		}
	        }
	    }
	}
	
}
