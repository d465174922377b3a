/*
 * Click handler for PremCal's action buttons. It picks an action by the clicked button's tag and
 * opens CashTable, ReturnTab or BreakEvenList with the form values PremCal holds. Each branch
 * first calls collectInput, so planCode, sexCode, age, incomeText, benefitAmount and the other
 * fields are current before they are copied out. The tag tests are separate ifs, not else-ifs, so
 * every branch whose constant matches runs in turn. Exceptions in the try-wrapped branches are
 * logged and their stack trace is shown through showMessage2.
 */
package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;
import aas2.ktaxa.CashTable;
import aas2.ktaxa.PremCal;
import aas2.ktaxa.ReturnTab;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class PremCalButtonListener3 implements View.OnClickListener {
	
	public final PremCal cal;
	
	public PremCalButtonListener3(PremCal _param1) {
		super();
		cal = _param1;
	}
	
	@Override
	public void onClick(View view) {
		Bundle bundle_1;
		Button button;
		Intent intent;
		// The detail area is hidden on every click, before any tag is checked.
		cal.detailLayout.setVisibility(View.GONE);
		button = (Button)view;
		// The button must carry a tag, otherwise toString throws here before any branch runs.
		if (button.getTag().toString().equals(StringDecoder.decodeSimple(""))) {
				
	
				try {
					
					// collectInput runs before the Intent is built, so the extras carry the
					// current form values.
					cal.collectInput();
					// PremCal serves as the Context for both building and launching the Intent.
					intent = new Intent(cal,CashTable.class);
				
					intent.putExtra(StringDecoder.decodeSimple(""),cal.incomeText);
					intent.putExtra(StringDecoder.decodeSimple(""),cal.planCode);
					intent.putExtra(StringDecoder.decodeSimple(""),cal.sexCode);
					intent.putExtra(StringDecoder.decodeSimple(""),cal.age);
					// One extra is a fixed decoded value rather than a form field.
					intent.putExtra(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""));
					intent.putExtra(StringDecoder.decodeSimple(""),cal.benefitAmount);

                    cal.startActivity(intent);
                    
				}
				catch(Exception ex) {
					
					Log.e(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") + (ex.toString()));
					ex.printStackTrace();
					String ex_details = (PremCal.stackTraceOf(ex));
					// The user sees the full stack trace text through showMessage2.
					cal.showMessage2(ex_details);
				}
		}

		if (button.getTag().toString().equals(StringDecoder.decodeSimple(""))) {
			

				try {
					
					cal.collectInput();
					intent = new Intent(cal,CashTable.class);
					
					intent.putExtra(StringDecoder.decodeSimple(""),cal.incomeText);
					intent.putExtra(StringDecoder.decodeSimple(""),cal.planCode);
					intent.putExtra(StringDecoder.decodeSimple(""),cal.sexCode);
					intent.putExtra(StringDecoder.decodeSimple(""),cal.age);
					intent.putExtra(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""));
					intent.putExtra(StringDecoder.decodeSimple(""),cal.benefitAmount);

                    cal.startActivity(intent);
                    
				}
				catch(Exception ex) {
					
					Log.e(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") + (ex.toString()));
					ex.printStackTrace();
					String ex_details = (PremCal.stackTraceOf(ex));
					cal.showMessage2(ex_details);
				}
		}

		if (button.getTag().toString().equals(StringDecoder.decodeSimple(""))) {
			

				try {
					
					cal.collectInput();
					intent = new Intent(cal,CashTable.class);
				
					intent.putExtra(StringDecoder.decodeSimple(""),cal.incomeText);
					intent.putExtra(StringDecoder.decodeSimple(""),cal.planCode);
					intent.putExtra(StringDecoder.decodeSimple(""),cal.sexCode);
					intent.putExtra(StringDecoder.decodeSimple(""),cal.age);
					intent.putExtra(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""));
					intent.putExtra(StringDecoder.decodeSimple(""),cal.benefitAmount);

                    cal.startActivity(intent);
                    
				}
				catch(Exception ex) {
					
					Log.e(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") + (ex.toString()));
					ex.printStackTrace();
					String ex_details = (PremCal.stackTraceOf(ex));
					cal.showMessage2(ex_details);
				}
		}

		if (button.getTag().toString().equals(StringDecoder.decodeSimple(""))) {
			
                // The labelled block lets the plan check leave early with break instead of return,
                // so the later tag tests in onClick still run.
                showReturnTable:
					{

						cal.collectInput();
						
						// The message is shown and ReturnTab is skipped only when planCode equals
						// none of the listed codes. A match on any one of them lets the flow
						// continue to the bundle.
						if((!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))
								&&
								(!(cal.planCode.equals(StringDecoder.decodeSimple(""))))){
						
						
							

							cal.showMessage2(StringDecoder.decodeSimple(""));
							
							break showReturnTable;
							
						}

						cal.collectInput();
						
							bundle_1 = (new Bundle());
							bundle_1.putString(StringDecoder.decodeSimple(""),cal.incomeText);
							// amount is sent as its Double.toString text, since every entry in
							// this bundle is a String. For example, 1500.0 becomes "1500.0".
							bundle_1.putString(StringDecoder.decodeSimple(""),Double.toString(cal.amount));
							bundle_1.putString(StringDecoder.decodeSimple(""),cal.planCode);
							bundle_1.putString(StringDecoder.decodeSimple(""),cal.sexCode);
							bundle_1.putString(StringDecoder.decodeSimple(""),cal.age);
							bundle_1.putString(StringDecoder.decodeSimple(""),cal.extraCode);
							bundle_1.putString(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""));
							bundle_1.putString(StringDecoder.decodeSimple(""),cal.benefitAmount);
							// These extras travel as a Bundle added to the Intent, while the other
							// branches call putExtra directly. Either way they arrive as the
							// Intent's extras.
							intent = new Intent(cal,ReturnTab.class);
							intent.putExtras(bundle_1);
							cal.startActivity(intent);
						
					}
		}

		if (button.getTag().toString().equals(StringDecoder.decodeSimple(""))) {
			

				try {
				
					cal.collectInput();
					
					// A plan code equal to this constant stops the branch with a message. Codes
					// equal to either of the next two constants return silently through the outer
					// else.
					if(cal.planCode.equals(StringDecoder.decodeSimple(""))){
					
						

						cal.showMessage2(StringDecoder.decodeSimple(""));
						
						return;
					}
					
					else{
					
						if(!((cal.planCode.equals(StringDecoder.decodeSimple("")))
							||
							(cal.planCode.equals(StringDecoder.decodeSimple(""))))) {
					
							// This plan code also returns, with no message and no calculation.
							if(cal.planCode.equals(StringDecoder.decodeSimple(""))){
							
								
								
								return;
							}
	
							else {
	
								// calculate3 runs before the prefix check, so its work happens
								// even when that check then stops the branch.
								cal.calculate3();
								
								// Only the first three characters of planCode are compared. A code
								// shorter than three characters throws
								// StringIndexOutOfBoundsException, which the catch below reports.
								if(cal.planCode.substring(0,3).equals(StringDecoder.decodeSimple(""))){
								
									

									cal.showMessage(StringDecoder.decodeSimple(""));
									
									return;
								}
	
								else{
									
									cal.collectInput();

									intent = new Intent(cal,BreakEvenList.class);

									intent.putExtra(StringDecoder.decodeSimple(""),cal.incomeText);
									intent.putExtra(StringDecoder.decodeSimple(""),cal.planCode);
									intent.putExtra(StringDecoder.decodeSimple(""),cal.sexCode);
									intent.putExtra(StringDecoder.decodeSimple(""),cal.age);
									intent.putExtra(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""));
									// grandTotal and amount are sent as Double.toString text. For
									// example, 250.5 becomes "250.5".
									intent.putExtra(StringDecoder.decodeSimple(""),Double.toString(cal.grandTotal));
									intent.putExtra(StringDecoder.decodeSimple(""),Double.toString(cal.amount));
									intent.putExtra(StringDecoder.decodeSimple(""),cal.extraCode);
									intent.putExtra(StringDecoder.decodeSimple(""),cal.benefitAmount);
				
                                    cal.startActivity(intent);

                                    return;
	
								}
							}
						}
						else {
							return;	
						}
					}
				}
				catch(Exception ex) {
					
					Log.e(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") + (ex.toString()));
					ex.printStackTrace();
					String ex_details = (PremCal.stackTraceOf(ex));
					cal.showMessage2(ex_details);
				}
		}
	}
}
