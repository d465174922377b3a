package aas2.ktaxa;

import android.app.Activity;
import android.database.MatrixCursor;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

public class AccumulateList extends Activity implements GestureOverlayView.OnGesturePerformedListener
{

	//============= Variables ===============
	public Typeface typeface;
	public int fontSize = 18;
	public int fontSize2 = 16;
	public double scale = 1.0, accrual = 0.0;
	public String planType = "", label = StringDecoder.decodeSimple(""), accountCode = "";
	public TableRow currentRow;
	public MatrixCursor headerCursor, resultCursor;
	public TextView labelSubtitle, amountView, detailView,labelNote, premLabel;
	public PreferenceStore dataHelper;
	public EditText totalPremEdit;
	public boolean darkMode;
	public Spinner planSpinner;
	public CheckBox rpuStatusBox;
	public String kind, planCodeA, labelText;
	public float lineSpacing = 1.0F;
	public int columns;

	private void rebuildTables() {

		if (!planType.equals(StringDecoder.decodeSimple("")) && (!planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) || accountCode.equals(StringDecoder.decodeSimple("")))
			&& (!planType.equals(planCodeA) && !planType.equals(labelText) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
			&& !planType.equals(StringDecoder.decodeSimple("")) || accountCode.equals(StringDecoder.decodeSimple(""))))
		{
			if (planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) && accountCode.equals(StringDecoder.decodeSimple("")) || ((planType.equals(planCodeA)) || (planType.equals(labelText)) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple("")))) && accountCode.equals(StringDecoder.decodeSimple("")))
			{
				headerCursor = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple("")});
			}
			else if(rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
			{
				headerCursor = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple("")
				});
			}
			else
			{
				headerCursor = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
					});
			}
		}
		else
		{
			headerCursor = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), 
					StringDecoder.decodeSimple(""), 
					StringDecoder.decodeSimple("")});
		}

        TableLayout hTable;
        TableLayout bTable;
        ScrollView sView;
    	sView =(ScrollView) findViewById(R.id.ScrollView01Value);
        
		sView.setVerticalScrollBarEnabled(false);
        hTable = (TableLayout) findViewById(R.id.HeaderTable);
        bTable=(TableLayout) findViewById(R.id.BodyTable);
		CheckBox sbAccChk=(CheckBox) findViewById(R.id.chbShowBasicPrem);
        if (planType.equals(StringDecoder.decodeSimple("")) || planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) || (planType.equals(planCodeA)) || (planType.equals(labelText)) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
        {
        	sbAccChk.setChecked(false);
        	sbAccChk.setVisibility(4);
        	
        }
        if (label.equals(StringDecoder.decodeSimple("")))
        {
        	sView.setBackgroundColor(Color.WHITE);
        	((RelativeLayout) findViewById(R.id.mainLyt)).setBackgroundColor(Color.WHITE);
        }
        else
        {
        	sView.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
    		((RelativeLayout) findViewById(R.id.mainLyt)).setBackgroundColor(getResources().getColor(R.color.DarkNavy));
        }

        
        hTable.removeAllViews();
        bTable.removeAllViews();
		//Create Table
        if (!planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
        		&& !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple("")))
        {
        	if (!planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
        			&& !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
        			&& ((!planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) || accountCode.equals(StringDecoder.decodeSimple("")))
        			&& (!planType.equals(planCodeA) && !planType.equals(labelText) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
        			&& !planType.equals(StringDecoder.decodeSimple("")) || accountCode.equals(StringDecoder.decodeSimple("")))))
        	{
        		if (planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) && accountCode.equals(StringDecoder.decodeSimple("")))
        		{
        			populateTable();
        		}
        		else if (!planType.equals(planCodeA) && !planType.equals(labelText) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
        				&& !planType.equals(StringDecoder.decodeSimple("")) || !accountCode.equals(StringDecoder.decodeSimple("")))
        		{
        			if (planType.equals(StringDecoder.decodeSimple("")))
        			{
        				refreshTable();
        			}
        			else if (planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
        					|| planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
        					|| planType.equals(StringDecoder.decodeSimple("")))
        			{
        				refreshTable();
        			}
        		}
        		else
        		{
        			populateTable();
        		}
        	}
        	else
        	{
        		refreshSummary();
        	}
        }
		else if(rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
		{
			// Build Table with RPU
			buildTable(Integer.parseInt(planSpinner.getSelectedItem().toString()));
		}
        else
        {
        	// No RPU
        	buildSchedule();
        }

		// Build Header
        for(int i=0; i<=1;i++)
        {
            currentRow = new TableRow(this);
            labelSubtitle = new TextView(this);
            labelSubtitle.setTypeface(typeface);
            amountView = new TextView(this);
            amountView.setTypeface(typeface);

            detailView = new TextView(this);
            detailView.setTypeface(typeface);
            labelNote = new TextView(this);
            labelNote.setTypeface(typeface);
            premLabel = new TextView(this);
            premLabel.setTypeface(typeface);
            
            if (i==0)
            {
	            if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.substring(0, 2).equals(StringDecoder.decodeSimple(""))) || (planType.equals(planCodeA)) || (planType.equals(labelText)) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
	            {
	            	if (accountCode.equals(StringDecoder.decodeSimple("")))
	            	{
			            labelSubtitle.setText(StringDecoder.decodeSimple(""));
			            detailView.setText(StringDecoder.decodeSimple(""));
			            labelNote.setText(StringDecoder.decodeSimple(""));
			            TableRow trAccPrem=(TableRow) findViewById(R.id.trAccPrem);
			            trAccPrem.setVisibility(View.GONE);
	            	}
	            	else
	            	{
			            labelSubtitle.setText(StringDecoder.decodeSimple(""));
			            detailView.setText(StringDecoder.decodeSimple(""));
			            labelNote.setText(StringDecoder.decodeSimple(""));
			            TableRow trAccPrem=(TableRow) findViewById(R.id.trAccPrem);
			            trAccPrem.setVisibility(View.VISIBLE);
	            	}
		            TextView lbTotalPrem=(TextView) findViewById(R.id.lbTotalPrem);
		            lbTotalPrem.setVisibility(View.VISIBLE);
		            totalPremEdit=(EditText) findViewById(R.id.txTotalPrem);
		            totalPremEdit.setVisibility(View.VISIBLE);
		            TextView lbBaht=(TextView) findViewById(R.id.lbBaht);
		            lbBaht.setVisibility(View.VISIBLE);            
	            }
	            else if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
	            {
			        labelSubtitle.setText(StringDecoder.decodeSimple(""));
			        if (sbAccChk.isChecked())
			        {
			        	amountView.setText(StringDecoder.decodeSimple(""));
			        }
			        else
			        {
			        	amountView.setText(StringDecoder.decodeSimple(""));
			        }
			        detailView.setText(StringDecoder.decodeSimple(""));
			        labelNote.setText(StringDecoder.decodeSimple(""));	            	
	            	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
	            	{
	            		premLabel.setText(StringDecoder.decodeSimple(""));
	            	}
	            	else
	            	{
	            		premLabel.setText(StringDecoder.decodeSimple(""));
	            	}
	            }
	            else
	            {
		            labelSubtitle.setText(StringDecoder.decodeSimple(""));
			        if (sbAccChk.isChecked())
			        {
			        	amountView.setText(StringDecoder.decodeSimple(""));
			        }
			        else
			        {
			        	amountView.setText(StringDecoder.decodeSimple(""));
			        }
		            detailView.setText(StringDecoder.decodeSimple(""));
		            labelNote.setText(StringDecoder.decodeSimple(""));
	            }
	            
	            applyTextSize(labelSubtitle,fontSize +1);
	            applyTextSize(amountView,fontSize +1);
	            applyTextSize(detailView,fontSize +1);
	            applyTextSize(labelNote,fontSize +1);
	            applyTextSize(premLabel,fontSize +1);
            }
            if (i==1)
            {
               labelSubtitle.setText(StringDecoder.decodeSimple(""));
               amountView.setText(StringDecoder.decodeSimple(""));
               if(sbAccChk.isChecked())
               {
           			amountView.setText(StringDecoder.decodeSimple(""));
               }
               else
               {
           			amountView.setText(StringDecoder.decodeSimple(""));
               }
               detailView.setText(StringDecoder.decodeSimple(""));
                labelNote.setText(StringDecoder.decodeSimple(""));
            	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
            	{
            		premLabel.setText(StringDecoder.decodeSimple(""));
            	}
            	else
            	{
            		premLabel.setText(StringDecoder.decodeSimple(""));
            	}
                applyTextSize(labelSubtitle,fontSize);
                applyTextSize(amountView,columns);
                applyTextSize(detailView,fontSize);
                applyTextSize(labelNote,fontSize);
                applyTextSize(premLabel,fontSize);
                
	            applyTypeface(labelSubtitle);
	            applyTypeface(amountView);
	            applyTypeface(detailView);
	            applyTypeface(labelNote);
	            applyTypeface(premLabel);            
            }

            labelSubtitle.setLineSpacing(0, lineSpacing);
            amountView.setLineSpacing(0, lineSpacing);
            detailView.setLineSpacing(0, lineSpacing);
            labelNote.setLineSpacing(0, lineSpacing);
            premLabel.setLineSpacing(0, lineSpacing);

            currentRow.addView(labelSubtitle);
            if (planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
	    			|| planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
	    			|| planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")))
	        {
            	currentRow.addView(amountView);
	        }
            currentRow.addView(detailView);
            currentRow.addView(labelNote);
        	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
        	{
        		currentRow.addView(premLabel);
        	}
            
            labelSubtitle.setTextColor(Color.WHITE);
            labelSubtitle.setGravity(Gravity.LEFT);
            amountView.setGravity(Gravity.RIGHT);
            amountView.setTextColor(Color.WHITE);
            detailView.setGravity(Gravity.RIGHT);
            detailView.setTextColor(Color.WHITE);
            labelNote.setGravity(Gravity.RIGHT);
            labelNote.setTextColor(Color.WHITE);
            premLabel.setGravity(Gravity.RIGHT);
            premLabel.setTextColor(Color.WHITE);
            
            applyTextColors();
    		hTable.addView(currentRow,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        }



		int rowCount=resultCursor.getCount();
        for(int i = 0; i < rowCount; i++)
        {
        	currentRow = new TableRow(this);
            labelSubtitle = new TextView(this);

            labelSubtitle.setTypeface(typeface);
            amountView = new TextView(this);

            amountView.setTypeface(typeface);
            detailView = new TextView(this);

            detailView.setTypeface(typeface);
            labelNote = new TextView(this);

            labelNote.setTypeface(typeface);
            premLabel = new TextView(this);

            premLabel.setTypeface(typeface);
			resultCursor.moveToPosition(i);
        	StringDecoder.decodeSimple("");
       
			labelSubtitle.setText(StringDecoder.decodeSimple("") + resultCursor.getString(0));
            if (!planType.equals(StringDecoder.decodeSimple("")) && !planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) && !((planType.equals(planCodeA)) || (planType.equals(labelText)) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple("")))))
            {
				if (sbAccChk.isChecked())
				{
					amountView.setText(formatAmount(Math.round(Double.parseDouble(resultCursor.getString(3).replace(StringDecoder.decodeSimple(""), ""))))+StringDecoder.decodeSimple(""));
				}
				else
				{
					amountView.setText(StringDecoder.decodeSimple(""));
				}
            	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
            	{
        			premLabel.setText(formatAmount(Math.round(Double.parseDouble(resultCursor.getString(4).replace(StringDecoder.decodeSimple(""), ""))))+StringDecoder.decodeSimple(""));
            	}
            	else
            	{
            		premLabel.setText(StringDecoder.decodeSimple(""));
            	}
            }

            detailView.setText(resultCursor.getString(1)+StringDecoder.decodeSimple(""));

			labelNote.setText(formatAmount(Math.round(Double.parseDouble(resultCursor.getString(2).replace(StringDecoder.decodeSimple(""), ""))))+StringDecoder.decodeSimple(""));
        	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
        	{
        		premLabel.setText(formatAmount(Math.round(Double.parseDouble(resultCursor.getString(4).replace(StringDecoder.decodeSimple(""), ""))))+StringDecoder.decodeSimple(""));
        	}

            labelSubtitle.setLineSpacing(0, lineSpacing);
            amountView.setLineSpacing(0, lineSpacing);
            detailView.setLineSpacing(0, lineSpacing);
            labelNote.setLineSpacing(0, lineSpacing);
            premLabel.setLineSpacing(0, lineSpacing);
            currentRow.addView(labelSubtitle);
            if (planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
               		|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")))
            {
                if (labelSubtitle.getText().toString().trim().equals(StringDecoder.decodeSimple("")) || labelSubtitle.getText().toString().trim().equals(StringDecoder.decodeSimple("")))
                {
                	LayoutParams lp = (LayoutParams) labelSubtitle.getLayoutParams();
                	lp.span=2;
                	labelSubtitle.setLayoutParams(lp);
                	amountView.setText("");
                }
                else
                {
                	currentRow.addView(amountView);
                }
            }

            currentRow.addView(detailView);
            currentRow.addView(labelNote);
        	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
        	{
        		currentRow.addView(premLabel);
        	}

            bTable.setStretchAllColumns(true);
            applyTextSize(labelSubtitle,fontSize2);
            labelSubtitle.setTextColor(Color.WHITE);
            labelSubtitle.setGravity(4);
            amountView.setGravity(Gravity.RIGHT);
            amountView.setTextColor(Color.WHITE);
            applyTextSize(amountView,fontSize2);
            detailView.setGravity(Gravity.RIGHT);
            detailView.setTextColor(Color.WHITE);
            applyTextSize(detailView,fontSize2);
            applyTextSize(labelNote,fontSize2);
            applyTextSize(premLabel,fontSize2);
            labelNote.setGravity(Gravity.RIGHT);
            labelNote.setTextColor(Color.WHITE);
            premLabel.setGravity(Gravity.RIGHT);
            premLabel.setTextColor(Color.WHITE);
                               
            applyTextColors();
            if (!planType.equals(StringDecoder.decodeSimple("")) && (!planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) || accountCode.equals(StringDecoder.decodeSimple("")))
            	&& (!planType.equals(planCodeA) && !planType.equals(labelText) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
            	&& !planType.equals(StringDecoder.decodeSimple("")) || accountCode.equals(StringDecoder.decodeSimple(""))))
            {
            	if (planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) && accountCode.equals(StringDecoder.decodeSimple("")) || ((planType.equals(planCodeA)) || (planType.equals(labelText)) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple("")))) && accountCode.equals(StringDecoder.decodeSimple("")))
            	{
            		headerCursor.addRow(new String[] {labelSubtitle.getText().toString(), detailView.getText().toString(), labelNote.getText().toString(), StringDecoder.decodeSimple("")});
            	}
            	else if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
            	{
            		headerCursor.addRow(new String[] {labelSubtitle.getText().toString(), amountView.getText().toString(), detailView.getText().toString(), labelNote.getText().toString(), premLabel.getText().toString(), StringDecoder.decodeSimple("")});
            	}
            	else
            	{
            		headerCursor.addRow(new String[] {labelSubtitle.getText().toString(), amountView.getText().toString(), detailView.getText().toString(), labelNote.getText().toString(),StringDecoder.decodeSimple("")});
            	}
            }
        	else
        	{
	            headerCursor.addRow(new String[] {labelSubtitle.getText().toString(), detailView.getText().toString(), labelNote.getText().toString(), StringDecoder.decodeSimple("")});
        	}
			bTable.addView(currentRow,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        }
      //Build Footer
        for(int i=0; i<=1;i++)
        {
        	currentRow = new TableRow(this);
            labelSubtitle = new TextView(this);
            labelSubtitle.setTypeface(typeface);
            amountView = new TextView(this);
            amountView.setTypeface(typeface);
            detailView = new TextView(this);
            detailView.setTypeface(typeface);
            labelNote = new TextView(this);
            labelNote.setTypeface(typeface);
            premLabel = new TextView(this);
            premLabel.setTypeface(typeface);
            
            if (i==0)
            {
        		if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.substring(0, 2).equals(StringDecoder.decodeSimple(""))) || (planType.equals(planCodeA)) || (planType.equals(labelText)) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
        		{
                	if (accountCode.equals(StringDecoder.decodeSimple("")))
                	{
        		        labelSubtitle.setText(StringDecoder.decodeSimple(""));
        		        detailView.setText(StringDecoder.decodeSimple(""));
        		        labelNote.setText(StringDecoder.decodeSimple(""));
                	}
                	else
                	{
        		        labelSubtitle.setText(StringDecoder.decodeSimple(""));
        		        detailView.setText(StringDecoder.decodeSimple(""));
        		        labelNote.setText(StringDecoder.decodeSimple(""));
                	}
        		}
        		else if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
        		{
    		        labelSubtitle.setText(StringDecoder.decodeSimple(""));
    		        if (sbAccChk.isChecked())
    		        {
    		        	amountView.setText(StringDecoder.decodeSimple(""));
    		        }
    		        else
    		        {
    		        	amountView.setText(StringDecoder.decodeSimple(""));
    		        }
    		        detailView.setText(StringDecoder.decodeSimple(""));
    		        labelNote.setText(StringDecoder.decodeSimple(""));	            	
                	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
                	{
                		premLabel.setText(StringDecoder.decodeSimple(""));
                	}
                	else
                	{
                		premLabel.setText(StringDecoder.decodeSimple(""));
                	}
        		}
        		else
        		{
    		        labelSubtitle.setText(StringDecoder.decodeSimple(""));
			        if (sbAccChk.isChecked())
			        {
			        	amountView.setText(StringDecoder.decodeSimple(""));
			        }
			        else
			        {
			        	amountView.setText(StringDecoder.decodeSimple(""));
			        }
    		        detailView.setText(StringDecoder.decodeSimple(""));
    		        labelNote.setText(StringDecoder.decodeSimple(""));
        		}
        		
        		applyTextSize(labelSubtitle,fontSize +1);
   	            applyTextSize(amountView,fontSize +1);
   	            applyTextSize(detailView,fontSize +1);
   	            applyTextSize(labelNote,fontSize +1);
   	            applyTextSize(premLabel,fontSize +1);            
            }
            if (i==1)
            {
                labelSubtitle.setText(StringDecoder.decodeSimple(""));
                amountView.setText(StringDecoder.decodeSimple(""));
                if(sbAccChk.isChecked())
                {
                	amountView.setText(StringDecoder.decodeSimple(""));
                }
                else
                {
                	amountView.setText(StringDecoder.decodeSimple(""));
               }
                detailView.setText(StringDecoder.decodeSimple(""));
                labelNote.setText(StringDecoder.decodeSimple(""));
            	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
            	{
            		premLabel.setText(StringDecoder.decodeSimple(""));
            	}
            	else
            	{
            		premLabel.setText(StringDecoder.decodeSimple(""));
            	}
                
                applyTextSize(labelSubtitle,fontSize);
                applyTextSize(amountView,columns);
                applyTextSize(detailView,fontSize);
                applyTextSize(labelNote,fontSize);
                applyTextSize(premLabel,fontSize);
                
	            applyTypeface(labelSubtitle);
	            applyTypeface(amountView);
	            applyTypeface(detailView);
	            applyTypeface(labelNote);
	            applyTypeface(premLabel);            
            }

            labelSubtitle.setLineSpacing(0, lineSpacing);
            amountView.setLineSpacing(0, lineSpacing);
            detailView.setLineSpacing(0, lineSpacing);
            labelNote.setLineSpacing(0, lineSpacing);
            premLabel.setLineSpacing(0, lineSpacing);
            currentRow.addView(labelSubtitle);
            if (planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
	    			|| planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
	    			|| planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")))
	        {
            	currentRow.addView(amountView);
	        }
            currentRow.addView(detailView);
            currentRow.addView(labelNote);
        	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
        	{
        		currentRow.addView(premLabel);
        	}
            labelSubtitle.setTextColor(Color.TRANSPARENT);
            labelSubtitle.setGravity(Gravity.LEFT);
            amountView.setGravity(Gravity.RIGHT);
            amountView.setTextColor(Color.TRANSPARENT);
            detailView.setGravity(Gravity.RIGHT);
            detailView.setTextColor(Color.TRANSPARENT);
            labelNote.setGravity(Gravity.RIGHT);
            labelNote.setTextColor(Color.TRANSPARENT);
            premLabel.setGravity(Gravity.RIGHT);
            premLabel.setTextColor(Color.TRANSPARENT);
            bTable.addView(currentRow,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        }
        
        
        
	}

}
