package aas2.ktaxa;

import android.app.Activity;
import android.gesture.GestureOverlayView;
import android.widget.EditText;
import android.widget.Spinner;
import com.app.ui.name.StringDecoder;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener {
    public String incomeText;
    public String planCode;
    public float density;
    public double amount;
    public String[] options;
    public String age;
    public Spinner basicPlanSpinner;
    public EditText resultField;
    public boolean calculated = false;

    // Checks the chosen plan and the entered amount against each plan's limits and shows the matching notice.
    private void calculate() {
        collectInput();
        double income = Double.parseDouble(incomeText);
        String basicPlan = basicPlanSpinner.getSelectedItem().toString();
        if (planCode.substring(0, 4).equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                && income < 150000.0) {
            setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                    .append(StringDecoder.decode(""))
                    .toString());
        } else if (!basicPlan.contains(StringDecoder.decode("")) && !basicPlan.contains(StringDecoder.decode("")) && !basicPlan.contains(StringDecoder.decode(""))
                && !basicPlan.contains(StringDecoder.decode("")) || !(income < 150000.0)) {
            if (!basicPlan.contains(StringDecoder.decode("")) && !basicPlan.contains(StringDecoder.decode("")) || income == 50000.0) {
                if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                        || !(income < 200000.0)) {
                    if (planCode.equals(StringDecoder.decode("")) && income < 200000.0) {
                        if (!calculated) {
                            setDisplayText(StringDecoder.decode(""));
                            resultField.setText(StringDecoder.decode(""));
                        }
                    } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                            || !(income < 100000.0)) {
                        if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) || !(income < 150000.0)) {
                            if (planCode.equals(StringDecoder.decode("")) && income < 50000.0) {
                                setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                        .append(StringDecoder.decode(""))
                                        .toString());
                                resultField.setText(StringDecoder.decode(""));
                            } else if (planCode.equals(StringDecoder.decode("")) && income > 5E06) {
                                setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                        .append(StringDecoder.decode(""))
                                        .toString());
                                resultField.setText(StringDecoder.decode(""));
                            } else if (planCode.equals(StringDecoder.decode("")) && income < 50000.0) {
                                setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                        .append(StringDecoder.decode(""))
                                        .toString());
                                resultField.setText(StringDecoder.decode(""));
                            } else if (planCode.equals(StringDecoder.decode("")) && income > 5E06) {
                                setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                        .append(StringDecoder.decode(""))
                                        .toString());
                                resultField.setText(StringDecoder.decode(""));
                            } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                    && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                    || !(income < 100000.0)) {
                                if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                        || !(income > 1E06)) {
                                    if (planCode.equals(StringDecoder.decode("")) && income < 300000.0) {
                                        setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                                .append(StringDecoder.decode(""))
                                                .toString());
                                        resultField.setText(StringDecoder.decode(""));
                                    } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                            && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                            || !(income < 100000.0)) {
                                        if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                                && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                                || !(income > 5E06)) {
                                            if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            } else if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            } else if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            } else if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            } else if (planCode.equals(StringDecoder.decode("")) && income > 4E07) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            } else if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            } else if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
                                                setDisplayText(StringDecoder.decode(""));
                                                resultField.setText(StringDecoder.decode(""));
                                            }
                                        } else {
                                            setDisplayText(StringDecoder.decode(""));
                                            resultField.setText(StringDecoder.decode(""));
                                        }
                                    } else {
                                        setDisplayText(StringDecoder.decode(""));
                                        resultField.setText(StringDecoder.decode(""));
                                    }
                                } else {
                                    setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                            .append(StringDecoder.decode(""))
                                            .toString());
                                    resultField.setText(StringDecoder.decode(""));
                                }
                            } else {
                                setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                        .append(StringDecoder.decode(""))
                                        .toString());
                                resultField.setText(StringDecoder.decode(""));
                            }
                        } else {
                            setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                    .append(StringDecoder.decode(""))
                                    .toString());
                            resultField.setText(StringDecoder.decode(""));
                        }
                    } else {
                        setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                                .append(StringDecoder.decode(""))
                                .toString());
                        resultField.setText(StringDecoder.decode(""));
                    }
                } else if (!calculated) {
                    setDisplayText(StringDecoder.decode(""));
                    resultField.setText(StringDecoder.decode(""));
                }
            } else {
                setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(basicPlan)
                        .append(StringDecoder.decode(""))
                        .toString());
                resultField.setText(StringDecoder.decode(""));
            }
        } else {
            setDisplayText(new StringBuilder().insert(0, StringDecoder.decode("")).append(planCode)
                    .append(StringDecoder.decode(""))
                    .toString());
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.substring(0, 2).equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 150000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 150000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income > 1E07 && Integer.parseInt(age) > 18) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income > 4E06 && Integer.parseInt(age) <= 18) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 100000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if ((planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")))
                && income < 300000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
        if (planCode.equals(StringDecoder.decode("")) && income < 50000.0) {
            setDisplayText(StringDecoder.decode(""));
            resultField.setText(StringDecoder.decode(""));
        }
    }
}
