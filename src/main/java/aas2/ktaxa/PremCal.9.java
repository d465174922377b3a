package aas2.ktaxa;

import android.app.Activity;
import android.gesture.GestureOverlayView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.StringDecoder;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener 
{
	public String optionText;
	public String planCode;
	public Spinner typeSpinner;
	public IndexCharShifter utility;
	public double amount;
	public CheckBox optionCheck;
	public String[] options;
	public String age;
	public String valueText;
	public Spinner basicPlanSpinner;
	public Button calcButton;
	public boolean warned = false;

	// Checks the entered age against the age limits of the selected plan;
	// warned is set when a limit is broken.
	private void calcAndExtraPremCheck2() 
	{
		readInputs();
		double currAge = Double.parseDouble(age);
		if (planCode.equals(StringDecoder.decodeSimple("")))
		{
			warned = false;
			if (currAge > 50.0)
			{
				warningText = StringDecoder.decodeSimple("");
				showMessage2(StringDecoder.decodeSimple(""));
				warned = true;
				return;
			}
		}
		else if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple(""))
				&& !planCode.equals(StringDecoder.decodeSimple("")))
		{
			if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 70.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
				}
				if (!optionText.equals(StringDecoder.decodeSimple("")))
				{
					showMessage2(StringDecoder.decodeSimple(""));
					typeSpinner.setSelection(0);
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 70.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
				}
				if (!optionText.equals(StringDecoder.decodeSimple("")))
				{
					showMessage2(StringDecoder.decodeSimple(""));
					typeSpinner.setSelection(0);
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 65.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 65.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 60.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 70.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 55.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
				}
				if (currAge > 40.0 && !optionText.equals(StringDecoder.decodeSimple("")))
				{
					showMessage2(StringDecoder.decodeSimple(""));
					typeSpinner.setSelection(0);
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 50.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
				}
				if (currAge > 40.0 && !optionText.equals(StringDecoder.decodeSimple("")))
				{
					showMessage2(StringDecoder.decodeSimple(""));
					typeSpinner.setSelection(0);
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 52.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 51.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 56.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 52.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge > 70.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge < 20.0 || currAge > 50.0)
				{
					showAlert(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge < 51.0 || currAge > 65.0)
				{
					showAlert(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (planCode.equals(StringDecoder.decodeSimple("")))
			{
				warned = false;
				if (currAge < 25.0 || currAge > 55.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
			else if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")))
			{
				if (planCode.equals(StringDecoder.decodeSimple("")))
				{
					warned = false;
					if (currAge < 20.0 || currAge > 52.0)
					{
						warningText = StringDecoder.decodeSimple("");
						showMessage2(StringDecoder.decodeSimple(""));
						warned = true;
						return;
					}
				}
				else if (planCode.equals(StringDecoder.decodeSimple("")))
				{
					warned = false;
					if (currAge < 20.0 || currAge > 55.0)
					{
						warningText = StringDecoder.decodeSimple("");
						showMessage2(StringDecoder.decodeSimple(""));
						warned = true;
						return;
					}
				}
				else if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")))
				{
					if (!planCode.equals(StringDecoder.decodeSimple("")) && !planCode.equals(StringDecoder.decodeSimple("")))
					{
						if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 70.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 65.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.substring(0, 2).equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge < 20.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								return;
							}
							if (planCode.equals(StringDecoder.decodeSimple("")) && currAge > 45.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
							}
							if (planCode.equals(StringDecoder.decodeSimple("")) && currAge > 45.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
							}
							if (planCode.equals(StringDecoder.decodeSimple("")) && currAge > 45.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
							}
							if (planCode.equals(StringDecoder.decodeSimple("")) && currAge > 60.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 50.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 70.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 75.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 55.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge < 20.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 65.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 70.0)
							{
								showAlert(StringDecoder.decodeSimple(""));
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 65.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 65.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 50.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
							if (currAge < 16.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 60.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
								return;
							}
						}
						else if (planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple("")) || planCode.equals(StringDecoder.decodeSimple(""))
								|| planCode.equals(StringDecoder.decodeSimple("")))
						{
							warned = false;
							if (currAge > 59.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
							}
							if (currAge < 20.0)
							{
								warningText = StringDecoder.decodeSimple("");
								showMessage2(StringDecoder.decodeSimple(""));
								warned = true;
							}
						}
					}
					else
					{
						warned = false;
						if (currAge > 65.0)
						{
							warningText = StringDecoder.decodeSimple("");
							showMessage2(StringDecoder.decodeSimple(""));
							warned = true;
							return;
						}
					}
				}
				else
				{
					warned = false;
					if (currAge > 70.0)
					{
						warningText = StringDecoder.decodeSimple("");
						showMessage2(StringDecoder.decodeSimple(""));
						warned = true;
						return;
					}
				}
			}
			else
			{
				warned = false;
				if (currAge < 25.0 || currAge > 50.0)
				{
					warningText = StringDecoder.decodeSimple("");
					showMessage2(StringDecoder.decodeSimple(""));
					warned = true;
					return;
				}
			}
		}
		else if (basicPlanSpinner.getSelectedItem().toString().contains(StringDecoder.decodeSimple("")))
		{
			warned = false;
			String premStr = StringDecoder.decodeSimple("");
			if (currAge < 6.0 || currAge > 80.0)
			{
				warningText = new StringBuilder().insert(0, premStr)
						.append(StringDecoder.decodeSimple(""))
						.toString();
				showMessage2(new StringBuilder().insert(0, premStr)
						.append(StringDecoder.decodeSimple(""))
						.toString());
				warned = true;
				return;
			}
		}
		else
		{
			warned = false;
			String planName = splitByDelimiter(formatPlanName(planCode), StringDecoder.decodeSimple(""))[0];
			if (currAge > 70.0)
			{
				warningText = new StringBuilder().insert(0, planName)
						.append(StringDecoder.decodeSimple(""))
						.toString();
				showMessage2(new StringBuilder().insert(0, planName)
						.append(StringDecoder.decodeSimple(""))
						.toString());
				warned = true;
			}
		}
	}

}
