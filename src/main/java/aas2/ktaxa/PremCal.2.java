package aas2.ktaxa;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.Gesture;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import com.app.ui.name.StringDecoder;
import java.util.ArrayList;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener{
	
    public int limit = 20;
	
	private SQLiteDatabase dbk;
	
	public String factor;
	
	public EditText val1;
	public EditText val3;
	public EditText val2;
	public EditText amount;
	public EditText amount2;
	public EditText val4;
	public EditText val5;
	public EditText giftSave;
	public EditText amount3;
	public EditText cprValueEdit;
	public EditText val7;
	
	public EditText res;
	
	public CheckBox checkBoxAdvance;
	public CheckBox ageBox;
	public CheckBox ch3;
	public CheckBox ch4;
	public CheckBox ch5;
	public CheckBox ch6;
	public CheckBox ch7;
	public CheckBox optionCheck;
	
	public String[] options;
	public String[] options6;
	public String[] choices;
	public String[] basicClassOptions;
	public String[] surchargeOptions;
	public String[] medCovOptions;
	public String[] hicCovOptions;
	public String[] mebCovOptions;
	
	public TabHost mTabHost;
	public RelativeLayout mainLayout;
	
	public LinearLayout mToggleContainer;
	
	private GestureLibrary gestureLibrary;
	
	public Button calcButton;
	public Button btnNd2;
	
	public Spinner spinnerId;
	public Spinner spinnerAd;
	public Spinner spinnerI;
	public Spinner spinnerSd;
	public Spinner spinnerUa;
	public Spinner spinnerYa;
	public Spinner spinnerSb;
	
	public String mode;
	
	public double surcharge = 0;
	
	public String note2;
	public String note3;
	
	public String activeField = "";
	
	public double defaultRate;
	public double amount2z;
	public double extraFee;
	public double rate3;
    
    public boolean autoInc;
	
	private SQLiteDatabase dbu;
	
    @Override
    public void onGesturePerformed(final GestureOverlayView overlay, final Gesture gesture) {
    	final ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
    	if (predictions.size() > 0) {
    		final Prediction prediction = predictions.get(0);
    		if (prediction.score > 1.0) {
    			if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
    				// next tab, wrapping from the last tab back to the first
    				int currentTab = this.mTabHost.getCurrentTab();
    				if (currentTab == 3) {
    					currentTab = -1;
    				}
    				this.mTabHost.setCurrentTab(currentTab + 1);
    			}
    			if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
    				// previous tab, wrapping from the first tab to the last
    				int currentTab = this.mTabHost.getCurrentTab();
    				if (currentTab == 0) {
    					currentTab = 4;
    				}
    				this.mTabHost.setCurrentTab(currentTab - 1);
    			}
    			if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
    				
    			}
    			if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
    				if (mToggleContainer.getVisibility() == View.GONE) {
						mToggleContainer.setVisibility(View.VISIBLE);
						mainLayout.setVisibility(View.GONE);
					} 
					else {
					    mToggleContainer.setVisibility(View.GONE);
					    mainLayout.setVisibility(View.GONE);
					}
    			}
    			if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
    				int nextTab = -1;
    				int currentTab = this.mTabHost.getCurrentTab();
    				if (currentTab != 3) {
    					nextTab = currentTab;
    				}
    				this.mTabHost.setCurrentTab(nextTab + 1);
    			}
    		}
    	}
    }
	
	private void fillFields(final String num) {
		String number =  num;
		number = number.trim().replace(StringDecoder.decodeSimple(""), "");
		if (number.trim().equals(StringDecoder.decodeSimple(""))) {
			number = "";
		}
		
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.res.setText(number);
			this.res.requestFocus();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			if (number.equals("")) {
				this.amount2.setText(number);
			} 
			else {
				this.amount2.setText(this.res.getText());
			}
			this.amount2.requestFocus();
			this.validateInputs();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.val1.setText(number);
			this.val1.requestFocus();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.amount.setText(number);
			this.amount.requestFocus();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.val4.setText(number);
			this.val4.requestFocus();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.val3.setText(number);
			this.val3.requestFocus();
			this.validateInputs();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.val2.setText(number);
			this.val2.requestFocus();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.amount3.setText(number);
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.cprValueEdit.setText(number);
			this.cprValueEdit.requestFocus();
			this.refreshForm();
			this.validateInputs();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			this.giftSave.setText(number);
			this.giftSave.requestFocus();
			this.validateInputs();
		}
		if (this.activeField.equals(StringDecoder.decodeSimple(""))) {
			if (number.equals("")) {
				this.val5.setText(number);
				this.val5.requestFocus();
			}
			else {
				this.val5.setText(this.res.getText());
				this.val5.requestFocus();
			}
			this.validateInputs();
		}
	}
	
	private void applyOccCode(String text) {
		this.collectInput();
		
		this.defaultRate = 1.0;
		this.amount2z = 1.0;
		this.extraFee = 0.0;
		this.rate3 = 1.0;
		
		if (mode.equals(StringDecoder.decodeSimple("")) || mode.equals(StringDecoder.decodeSimple(""))) {
			final Cursor cursor = dbk.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("") + text + StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
			cursor.moveToPosition(0);
			final String text2 = cursor.getString(1);
			final String string = cursor.getString(2);
			final String string2 = cursor.getString(3);
			final String string3 = cursor.getString(4);
			final String string4 = cursor.getString(5);
			String text3 = "";
			if ((string3 == null && string4 == null) || (string3.equals(StringDecoder.decodeSimple("")) && string4.equals(StringDecoder.decodeSimple("")))) {
				text3 = StringDecoder.decodeSimple("") + text2 + StringDecoder.decodeSimple("") + string + StringDecoder.decodeSimple("") + string2;
			}
			String string5 = text3;
			if (string3 != null && string4 == null) {
				string5 = StringDecoder.decodeSimple("") + text2 + StringDecoder.decodeSimple("") + string + StringDecoder.decodeSimple("") + string2.replace(StringDecoder.decodeSimple(""), "").trim() + StringDecoder.decodeSimple("") + string3;
			}
			String string6 = string5;
			if (string3 != null && string4 != null) {
				string6 = StringDecoder.decodeSimple("") + text2 + StringDecoder.decodeSimple("") + string + StringDecoder.decodeSimple("") + string2.replace(StringDecoder.decodeSimple(""), "").trim() + StringDecoder.decodeSimple("") + string3 + StringDecoder.decodeSimple("") + string4;
			}
			
			final String string7 = StringDecoder.decodeSimple("") + string6;
			this.btnNd2.setText(string7);
			
			String text4 = cursor.getString(6);
			if (text4.equals(StringDecoder.decodeSimple("")) || text4.equals(StringDecoder.decodeSimple(""))) {
				text4 = StringDecoder.decodeSimple("");
			}
			
			this.surcharge = Double.parseDouble(text4);
			String text5 = text4;
			if (text4.equals(StringDecoder.decodeSimple(""))) {
				text5 = StringDecoder.decodeSimple("");
			}
			this.spinnerYa.setSelection(this.indexOfEquals(this.surchargeOptions, text5));
			String text6 = cursor.getString(8);
			if (text6.equals(StringDecoder.decodeSimple(""))) {
				this.amount.setText("");
				text6 = StringDecoder.decodeSimple("");
			}
			this.note2 = text6;
			String text7 = cursor.getString(9);
			if (text7.equals(StringDecoder.decodeSimple(""))) {
				this.val4.setText("");
				text7 = StringDecoder.decodeSimple("");
			}
			this.note3 = text7;
			this.factor = cursor.getString(7);
			this.updateSelections();
			if (this.factor.equals(StringDecoder.decodeSimple(""))) {
				this.amount2.setText("");
				this.factor = StringDecoder.decodeSimple("");
			}
			else {
				this.spinnerId.setSelection(this.indexOfEquals(this.choices, this.factor));
			}
			final String string8 = cursor.getString(10);
			if (string8.equals(StringDecoder.decodeSimple(""))) {
				this.defaultRate = -1.0;
				this.spinnerAd.setSelection(0);
			}
			else {
				this.defaultRate = Double.parseDouble(cursor.getString(10));
			}
			final String string9 = cursor.getString(10);
			if (string9.equals(StringDecoder.decodeSimple(""))) {
				this.defaultRate = -1.0;
				this.spinnerI.setSelection(0);
			}
			else {
				this.defaultRate = Double.parseDouble(cursor.getString(10));
			}
			final String string10 = cursor.getString(11);
			if (string10.equals(StringDecoder.decodeSimple(""))) {
				this.amount2z = -1.0;
				this.spinnerUa.setSelection(0);
			}
			else {
				this.amount2z = Double.parseDouble(cursor.getString(11));
			}
			
			final String string11 = cursor.getString(12);
			if (string11.equals(StringDecoder.decodeSimple(""))) {
				this.extraFee = -1.0;
				this.val3.setText("");
			}
			else {
				this.extraFee = Double.parseDouble(text4);
			}
			
			final String string12 = cursor.getString(13);
			if (string12.equals(StringDecoder.decodeSimple(""))) {
				this.rate3 = -1.0;
				this.val2.setText("");
			}
			else {
				this.rate3 = Double.parseDouble(cursor.getString(13));
			}
		}
		else if (!mode.equals(StringDecoder.decodeSimple(""))) {
			String textE1 = StringDecoder.decodeSimple("");
			final String textE2 = StringDecoder.decodeSimple("");
			final String textE3 = StringDecoder.decodeSimple("");
			final String textE4 = StringDecoder.decodeSimple("");
			final String textE5 = StringDecoder.decodeSimple("");
		
			if (mode.equals(StringDecoder.decodeSimple(""))) {
				textE1 = textE1 + textE2;
				this.surcharge = 0;
				this.factor = StringDecoder.decodeSimple("");
	            this.note2 = StringDecoder.decodeSimple("");
	            this.note3 = StringDecoder.decodeSimple("");
				this.defaultRate = 1.0;
				this.amount2z = 1.0;
				this.extraFee = 0.0;
				this.rate3 = 1.0;
			}
			if (mode.equals(StringDecoder.decodeSimple(""))) {
				textE1 = textE1 + textE3;
				this.surcharge = 0.0;
				this.factor = StringDecoder.decodeSimple("");
	            this.note2 = StringDecoder.decodeSimple("");
	            this.note3 = StringDecoder.decodeSimple("");
				this.defaultRate = 1.0;
				this.amount2z = 1.0;
				this.extraFee = 0.0;
				this.rate3 = 1.0;
			}
			if (mode.equals(StringDecoder.decodeSimple(""))) {
				textE1 = textE1 + textE4;
				this.surcharge = 0.0;
				this.factor = StringDecoder.decodeSimple("");
	            this.note2 = StringDecoder.decodeSimple("");
	            this.note3 = StringDecoder.decodeSimple("");
				this.defaultRate = 1.0;
				this.amount2z = 1.0;
				this.extraFee = 0.0;
				this.rate3 = 1.0;
			}
			if (mode.equals(StringDecoder.decodeSimple(""))) {
				textE1 = textE1 + textE5;
				this.surcharge = 0.0;
				this.factor = StringDecoder.decodeSimple("");
	            this.note2 = StringDecoder.decodeSimple("");
	            this.note3 = StringDecoder.decodeSimple("");
				this.defaultRate = 1.5;
				this.amount2z = 1.5;
				this.extraFee = 0.0;
				this.rate3 = 1.5;
			}
			this.val7.setText(StringDecoder.decodeSimple(""));
			this.btnNd2.setText(textE1);
			if (!this.spinnerYa.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
				this.surcharge = Double.parseDouble(this.spinnerYa.getSelectedItem().toString());
			}
		}
	}
	
	private void loadSavedValues(String text) {
		final Cursor cursor = dbu.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("") + text + StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
		cursor.moveToPosition(0);
		for (int i = 0; i < cursor.getCount(); ++i) {
			cursor.moveToPosition(i);
			final String string = cursor.getString(1);
			final String string2 = cursor.getString(2);
			final String string3 = cursor.getString(4);
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.amount2.setText(string3);
				this.spinnerId.setSelection(this.indexOfEquals(this.choices, string2));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.val1.setText(string3);
				this.spinnerSd.setSelection(this.indexOfEquals(this.options6, string2));
			}

			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.amount.setText(string3);
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.val4.setText(string3);
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.val3.setText(string3);
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.val2.setText(string3);
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				if (string2.equals("")) {
					this.spinnerAd.setSelection(this.indexOfContains(this.options, string3));
				}
				else {
					this.spinnerAd.setSelection(this.indexOfContainsBoth(this.options, string3, string2));
				}
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.spinnerUa.setSelection(this.indexOfEquals(this.basicClassOptions, string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.spinnerI.setSelection(this.indexOfEquals(this.medCovOptions, string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.cprValueEdit.setText(string3);
				if (!string3.equals("")) {
					this.ageBox.setChecked(true);
				}
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.spinnerSb.setSelection(this.indexOfEquals(this.hicCovOptions, string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.val5.setText(string3);
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.checkBoxAdvance.setChecked(Boolean.parseBoolean(string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.ch3.setChecked(Boolean.parseBoolean(string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.ch4.setChecked(Boolean.parseBoolean(string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.ch5.setChecked(Boolean.parseBoolean(string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.ch6.setChecked(Boolean.parseBoolean(string3));
			}
			if (string.equals(StringDecoder.decodeSimple(""))) {
				this.ch7.setChecked(Boolean.parseBoolean(string3));
			}
		}
	}
}
