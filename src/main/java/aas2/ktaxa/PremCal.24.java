package aas2.ktaxa;

import android.app.Activity;
import android.gesture.GestureOverlayView;
import android.widget.CheckBox;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ToastMessenger;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener {
	public String planCode,age,message;
	public CheckBox optionCheck;
	public int count=0,maxAmount=0;
	
	/**
	 * Function to show simple message
	 * @param message
	 */
	private void showMessage2(String message) {
		ToastMessenger tm = new ToastMessenger(this);
		tm.showLongAlert(message);
	}
	
	/** Premiums calculation */
	private String calculatePremium(String code, int duration, int premiumPaidUpTo) { 
		String corpusTotal = StringDecoder.decodeSimple("");
		String incomeTotal = StringDecoder.decodeSimple("");
		String planCodeActual = code.trim();
		
		if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 60 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple("")) || 
				planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 20;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 25;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 25;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage =  88 - duration;
			if  (corpusPercentage < 10) {
				corpusTotal = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(Integer.toString(corpusPercentage)).toString();
			}
			else {
				corpusTotal = Integer.toString(corpusPercentage);
			}
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage =  88 - duration;
			if  (corpusPercentage < 10) {
				corpusTotal = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(Integer.toString(corpusPercentage)).toString();
			}
			else {
				corpusTotal = Integer.toString(corpusPercentage);
			}
			
			int corpusPercentageSec =  60 - duration;
			if  (corpusPercentageSec < 10) {
				incomeTotal = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(Integer.toString(corpusPercentageSec)).toString();
			}
			else {
				incomeTotal = Integer.toString(corpusPercentageSec);
			}
			
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 15;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 14;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 60 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 55 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 60 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 65 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = Integer.toString(20);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = 20;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))){
			corpusTotal = Integer.toString(25);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = 25;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(60 - duration);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))){
			corpusTotal = Integer.toString(15);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = 15;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))){
			corpusTotal = Integer.toString(20);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = 20;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) ||
				 planCode.equals(StringDecoder.decodeSimple(""))){
			corpusTotal = Integer.toString(25);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = 25;
			
		}	
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 90 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple("")) ||
				planCodeActual.equals(StringDecoder.decodeSimple(""))){
			int corpusPercentage = 60 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = Integer.parseInt(corpusTotal);
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = Integer.parseInt(corpusTotal);
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = Integer.parseInt(corpusTotal);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = Integer.parseInt(corpusTotal );
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  88 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  85 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) ) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = StringDecoder.decodeSimple("");
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(60 - duration);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(Integer.toString(6)).toString();
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(12);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(18);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage =  99 - duration;
			corpusTotal = Integer.toString(corpusPercentage);
			incomeTotal = Integer.toString(corpusPercentage);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = corpusPercentage;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = Integer.toString(10);
			incomeTotal = Integer.toString(6);
			count = Integer.parseInt(incomeTotal);
			
			maxAmount = 10;
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = Integer.toString(maxAmount);
			incomeTotal = Integer.toString(count);
			
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = Integer.toString(maxAmount);
			incomeTotal = Integer.toString(count);
			
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 60 - duration;
			if (corpusPercentage > count) {
				corpusPercentage = count;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple("")) 
			) {
			int corpusPercentage = 80 - duration;
			if(corpusPercentage > count) {
				corpusPercentage = count;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 25 - duration;
			int incomePercentage =  65 - premiumPaidUpTo;
			if (corpusPercentage > count) {
				corpusPercentage = count;
			}
			if (corpusPercentage > incomePercentage) {
				corpusPercentage = incomePercentage;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 25 - duration;
			int incomePercentage =  65 - premiumPaidUpTo;
			if (corpusPercentage > count) {
				corpusPercentage = count;
			}
			if (corpusPercentage > incomePercentage) {
				corpusPercentage = incomePercentage;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage;
			if(Integer.parseInt(age) < 16) {
				corpusPercentage = 25 - duration;
				int incomePercentage =  80 - premiumPaidUpTo;
				if(corpusPercentage > count) {
					corpusPercentage = count;
				}
				if(corpusPercentage > incomePercentage) {
					corpusPercentage = incomePercentage;
				}
			}
			else{
				int incomePercentage =  80 - premiumPaidUpTo;
				if(incomePercentage > count) {
					incomePercentage = count;
				}
				corpusPercentage = incomePercentage;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 65 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 65 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 75 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 90 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 90 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 11 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 75 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 75 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			
		}
		else if(planCodeActual.equals(StringDecoder.decodeSimple("")) || planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			corpusTotal = StringDecoder.decodeSimple("");
			incomeTotal = StringDecoder.decodeSimple("");
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 85 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 85 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		else if (planCodeActual.equals(StringDecoder.decodeSimple(""))) {
			int corpusPercentage = 85 - duration;
			if(corpusPercentage > maxAmount) {
				corpusPercentage = maxAmount;
			}
			corpusTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			incomeTotal = String.format(StringDecoder.decodeSimple(""), corpusPercentage);
			
		}
		
		
		
		return new StringBuilder().
				insert(0, corpusTotal).
				append(StringDecoder.decodeSimple("")).
				append(incomeTotal).
				append(StringDecoder.decodeSimple("")).
				toString();
	} 
	
	
}
