package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.app.ui.name.StringDecoder;

public class PremCal extends Activity    implements GestureOverlayView.OnGesturePerformedListener{
	private   SQLiteDatabase database3;
	public   EditText amountInput2;
	public   String[] options;
	public   String planCode ;
	public   String benefitAmount;
	public   String age;
	public   String sexCode;
	public     String incomeText;
	public     String bandCode;
	public     String extraCode;
	public    LinearLayout container ;
	public    Button actionButton;
    
	
	public  double amount;


private void openAccumulateList() {
		if(planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) 
				|| planCode.equals(StringDecoder.decodeSimple("")) 
				|| planCode.equals(StringDecoder.decodeSimple("")) 
				|| planCode.equals(StringDecoder.decodeSimple("")) || planCode.substring(0,3).equals(StringDecoder.decodeSimple(""))){
			showDialog(StringDecoder.decodeSimple(""));
			return;
		}
		
		Intent intentAL   = new Intent(this ,  AccumulateList.class);
		
		intentAL.putExtra(StringDecoder.decodeSimple(""),  incomeText);
		intentAL.putExtra(StringDecoder.decodeSimple(""),  Double.toString(amount)); 
		intentAL.putExtra(StringDecoder.decodeSimple(""),  planCode); 
		intentAL.putExtra(StringDecoder.decodeSimple(""), sexCode);
		intentAL.putExtra(StringDecoder.decodeSimple(""), age); 
		intentAL.putExtra(StringDecoder.decodeSimple(""),  StringDecoder.decodeSimple(""));
		intentAL.putExtra(StringDecoder.decodeSimple(""),  Double.toString(amount));
		intentAL.putExtra(StringDecoder.decodeSimple(""),  extraCode);
		intentAL.putExtra(StringDecoder.decodeSimple(""),  benefitAmount);
		intentAL.putExtra(StringDecoder.decodeSimple(""),  StringDecoder.decodeSimple(""));
		intentAL.putExtra(StringDecoder.decodeSimple(""),  "");
		 startActivity(intentAL);
  }

  
private String formatPlanName(String planCode){
	GetPlanFullName expander = new GetPlanFullName();
	String expandedName = expander.expandPlanName(planCode);
	
	if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName;}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName;}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName;}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else if(planCode.equals(StringDecoder.decodeSimple(""))){return expandedName + StringDecoder.decodeSimple("");}
	else {return expandedName;}

}


// Looks up the premium rate for the selected plan; 0 when no amount has been entered.
private   double queryPremium(){
	
	collectInput();
	
	Cursor cur;
	double satsactionAmount2 =0;
	
	if(planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else if(planCode.equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else if(planCode.equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple("")+sexCode+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else if(planCode.substring(0,2).equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else if(planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else if(planCode.equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else if(planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))){
		cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	}
	
	else{ cur = database3.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("")+planCode+StringDecoder.decodeSimple("")+age+StringDecoder.decodeSimple("")+sexCode+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));}
	int cursorCount =cur.getCount();
	
	if(cursorCount==0||amountInput2.getText().toString().replace(StringDecoder.decodeSimple(""),"").equals("")||planCode.substring(0,3).equals(StringDecoder.decodeSimple(""))||bandCode.equals(StringDecoder.decodeSimple(""))&&Double.parseDouble(amountInput2.getText().toString().replace(StringDecoder.decodeSimple(""),"")) <= 4000000){
		
	}
	
	else{
		cur.moveToPosition(0);
		if(planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))||
				planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))
				||planCode.substring(0,2).equals(StringDecoder.decodeSimple(""))
				||planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))
				||planCode.equals(StringDecoder.decodeSimple(""))||planCode.equals(StringDecoder.decodeSimple(""))){
			
			if(sexCode.equals(StringDecoder.decodeSimple(""))){
				satsactionAmount2 = Double.parseDouble(cur.getString(3));}
			else if(sexCode.equals(StringDecoder.decodeSimple(""))){satsactionAmount2 = Double.parseDouble(cur.getString(4));}
		}
		else{
		      satsactionAmount2 = Double.parseDouble(cur.getString(4));	
		}
		
	}
	    
	    if(amountInput2.getText().toString().replace(StringDecoder.decodeSimple(""),"").equals("")){
		    satsactionAmount2 =0;
		    }
	    
		return satsactionAmount2;
	
}


}
