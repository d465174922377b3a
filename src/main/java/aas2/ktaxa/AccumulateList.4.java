package aas2.ktaxa;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import com.app.ui.name.StringDecoder;

public class AccumulateList extends Activity implements GestureOverlayView.OnGesturePerformedListener {

	public Cursor cursor;
	public String currentPlan;
	public String labelText;
	public MatrixCursor resultCursor;
	public boolean reducedDividend;
	public EditText totalPremEdit;
	private SQLiteDatabase database;
	public boolean excludeDiv;
	public Typeface typeface;
	public boolean darkMode;
	public TableRow tableRow;
	public String selectedValue;
	public String planCodeA;
	public String premium = "";
	public double accrual = 0.0;
	public String planType = "";
	public String categoryValue = "";
	public String age = "";
	public String baseAmount = "";
	public String paymentMode = "";
	public int fontSize2 = 16;
	public double grandTotal = 0.0;

	private void refreshSummary() {
        updateCheckBoxes();
        Spinner spInterest = (Spinner) findViewById(R.id.spInterest);
        
        if (!planType.substring(0, 2).equals(StringDecoder.decodeSimple(""))) {
            if (!planType.equals(planCodeA) && !planType.equals(labelText)
                    && !planType.equals(StringDecoder.decodeSimple(""))
                    && !planType.equals(StringDecoder.decodeSimple(""))
                    && !planType.equals(StringDecoder.decodeSimple(""))) {
                ((TextView) findViewById(R.id.lbTotalPrem)).setVisibility(View.GONE);
                totalPremEdit = (EditText) findViewById(R.id.txTotalPrem);
                totalPremEdit.setVisibility(View.GONE);
                ((TextView) findViewById(R.id.lbBaht)).setVisibility(View.GONE);
            } else {
                double totalPremFloat = Double.parseDouble(baseAmount);

                if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
                    totalPremFloat = Double.parseDouble(baseAmount) * 2;
                }
                if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
                    totalPremFloat = Double.parseDouble(baseAmount) * 4;
                }
                if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
                    totalPremFloat = Double.parseDouble(baseAmount) * 12;
                }

                int ageInt = Integer.parseInt(age);
                double calculated = 0;

                if (planType.equals(planCodeA)) {
                    calculated = totalPremFloat * 1;
                }
                if (planType.equals(labelText) || planType.equals(StringDecoder.decodeSimple(""))) {
                    calculated = totalPremFloat * 5;
                }
                if (planType.equals(StringDecoder.decodeSimple(""))) {
                    calculated = totalPremFloat * 8;
                }
                if (planType.equals(StringDecoder.decodeSimple(""))) {
                    calculated = (60 - ageInt) * totalPremFloat;
                }
                calculated = Math.round(calculated);
                totalPremEdit.setText(formatAmount(calculated));
            }
        } else {
            double totalPremFloat = Double.parseDouble(baseAmount);

            if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
                totalPremFloat = Double.parseDouble(baseAmount) * 2;
            }
            if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
                totalPremFloat = Double.parseDouble(baseAmount) * 4;
            }
            if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
                totalPremFloat = Double.parseDouble(baseAmount) * 12;
            }
            
            int ageInt = Integer.parseInt(age);
            double calculated = 0;

            if (planType.equals(StringDecoder.decodeSimple(""))) {
                calculated = totalPremFloat * 10;
            }
            if (planType.equals(StringDecoder.decodeSimple(""))) {
                calculated = (55 - ageInt) * totalPremFloat;
            }
            if (planType.equals(StringDecoder.decodeSimple(""))) {
                calculated = (60 - ageInt) * totalPremFloat;
            }
            if (planType.equals(StringDecoder.decodeSimple(""))) {
                calculated = (65 - ageInt) * totalPremFloat;
            }
            calculated = Math.round(calculated);
            totalPremEdit.setText(formatAmount(calculated));
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            TextView lbInterest = (TextView) findViewById(R.id.lbInterest);
            lbInterest.setVisibility(View.GONE);
            spInterest.setVisibility(View.GONE);
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            cursor = database.query(StringDecoder.decodeSimple(""),
                    new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple("") },
                    StringDecoder.decodeSimple("") + planType + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
            cursor.moveToPosition(0);
        } else {
            cursor = database.query(StringDecoder.decodeSimple(""),
                    new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple("") },
                    StringDecoder.decodeSimple("") + planType
                            + StringDecoder.decodeSimple("") + categoryValue
                            + StringDecoder.decodeSimple("") + age
                            + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
            cursor.moveToPosition(0);
        }

        resultCursor = new MatrixCursor(new String[] {
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("") });

        double pricPer;
        if (planType.substring(0, 2).equals(StringDecoder.decodeSimple(""))
                || planType.equals(planCodeA)
                || planType.equals(labelText)
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))) {
            TextView txInterest2 = (TextView) findViewById(R.id.lbInterest);
            txInterest2.setTypeface(typeface);
            txInterest2.setText(StringDecoder.decodeSimple(""));
            pricPer = 0;
        } else {
            pricPer = Double.parseDouble(spInterest.getSelectedItem().toString());
        }
        double amountSpecial = 0;

        if (planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))) {
            amountSpecial = accrual;
        }

        double totalCashValue = 0;
        double totalCashValue2 = 0;
        int yearCount = 0;

        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            String iVal = cursor.getString(3);
            double premAccumulation = Double.parseDouble(cursor.getString(4)) * Double.parseDouble(premium) / 1000;

            if (planType.equals(StringDecoder.decodeSimple(""))) {
                double dividendRate = (Integer.parseInt(iVal) - 2) * 0.5 + 2.5;
                if (dividendRate > 10) {
                    dividendRate = 10;
                }
                double dpc = dividendRate * Double.parseDouble(premium) / 1000;
                double cashDividend = premAccumulation - dpc;
                if (excludeDiv) {
                    premAccumulation = dpc;
                } else if (reducedDividend) {
                    premAccumulation = dpc + cashDividend * 0.75;
                } else {
                    if (darkMode) {
                        premAccumulation = dpc + cashDividend * 0.90;
                    } else {
                        premAccumulation = 0;
                    }
                }
            }

            double roundedPrem = Math.round(premAccumulation);
            totalCashValue = (totalCashValue * (pricPer + 100) / 100) + premAccumulation;

            totalCashValue2 = Math.round(totalCashValue);

            yearCount = lookupLimit(planType);
            if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))) {
                if (i < yearCount - 1) {
                    amountSpecial += accrual;
                }
            } else {
                if (i < yearCount) {
                    amountSpecial += accrual;
                }
            }

            String formattedValue1 = formatAmount(amountSpecial);
            String formattedValue2 = formatAmount(roundedPrem);
            String formattedValue3 = formatAmount(totalCashValue2);

            resultCursor.addRow(new String[] { iVal, formattedValue2,
                    formattedValue3, formattedValue1 });
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            yearCount = 60 - Integer.parseInt(age);
            totalCashValue = (totalCashValue * (pricPer + 100) / 100);
            double roundedTotal = Math.round(totalCashValue);

            double cashDividend;
            if (excludeDiv) {
                cashDividend = 0;
            } else if (reducedDividend) {
                cashDividend = (Double.parseDouble(premium) * 20 / 100) * 0.75;
            } else {
                if (darkMode) {
                    cashDividend = (Double.parseDouble(premium) * 20 / 100) * 0.90;
                } else {
                    cashDividend = 0;
                }
            }
            double premAccumulation = Math.round(cashDividend + 0);

            totalCashValue2 = roundedTotal + premAccumulation;

            String formattedValue1 = formatAmount(premAccumulation);
            String formattedValue2 = formatAmount(totalCashValue2);
            String formattedValue3 = Integer.toString(60 - Integer.parseInt(age));

            amountSpecial += accrual;

            String formattedValue4 = formatAmount(amountSpecial);
            resultCursor.addRow(new String[] { formattedValue3, formattedValue1, formattedValue2, formattedValue4 });
        }

        double temp;

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            int lastYear = 90 - Integer.parseInt(age);
            amountSpecial += accrual;

            for (int i = 17; i <= lastYear; i++) {
                double cashDividend = Double.parseDouble(premium) * 15 / 1000;

                temp = Math.round(cashDividend);
                totalCashValue = (totalCashValue * (pricPer + 100) / 100) + cashDividend;
                totalCashValue2 = Math.round(totalCashValue);

                String formattedValue1 = formatAmount(temp);
                String formattedValue2 = formatAmount(totalCashValue2);
                String formattedValue3 = formatAmount(amountSpecial);
                String tempStr = Integer.toString(i);

                if (planType.equals(StringDecoder.decodeSimple(""))
                        || planType.equals(StringDecoder.decodeSimple(""))) {
                    if (i < yearCount) {
                        amountSpecial += accrual;
                    }
                }

                resultCursor.addRow(new String[] { tempStr, formattedValue1,
                        formattedValue2, formattedValue3 });
            }
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            temp = Math.round(Double.parseDouble(premium));

            String formattedValue1 = formatAmount(temp);
            String formattedValue2 = formatAmount(totalCashValue2 + temp);
            String formattedValue3 = formatAmount(amountSpecial);
            resultCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
                    formattedValue1, formattedValue2, formattedValue3 });
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            temp = Math.round(Double.parseDouble(premium) * 115 / 100);

            String formattedValue1 = formatAmount(temp);
            String formattedValue2 = formatAmount(totalCashValue2 + temp);
            String formattedValue3 = formatAmount(amountSpecial);
            resultCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
                    formattedValue1, formattedValue2, formattedValue3 });
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            // Per-age multiplier, applied per 1000 of premium
            Cursor minimalCursor = database.query(StringDecoder.decodeSimple(""),
                    new String[] { StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple("") },
                    StringDecoder.decodeSimple("") + age
                            + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
            minimalCursor.moveToPosition(0);
            double minimalPrem = Double.parseDouble(minimalCursor.getString(1));
            temp = Math.round(Double.parseDouble(premium) * minimalPrem / 1000);
            String formattedValue1 = formatAmount(temp);
            String formattedValue2 = formatAmount(totalCashValue2 + temp);
            String formattedValue3 = formatAmount(amountSpecial);
            resultCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
                    formattedValue1, formattedValue2, formattedValue3 });
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            temp = Math.round(Double.parseDouble(premium));

            String formattedValue1 = formatAmount(temp);
            String formattedValue2 = formatAmount(totalCashValue2 + temp);
            String formattedValue3 = formatAmount(amountSpecial);
            resultCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
                    formattedValue1, formattedValue2, formattedValue3 });
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            temp = Math.round(Double.parseDouble(premium) * 15 / 100);
            double total = 0;
            for (int i = 0; i < 26; i++) {
                total += temp;
                String formattedValue1 = formatAmount(amountSpecial);

                resultCursor.addRow(new String[] {
                        formatAmount(60 + i), formatAmount(temp),
                        formatAmount(total),
                        formattedValue1 });
            }
            grandTotal = total;
        }

        // Position 0 of the interest spinner lists yearly payouts, any other one monthly payouts
        Spinner sp = (Spinner) findViewById(R.id.spInterest);
        int sm = sp.getSelectedItemPosition();
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 26; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 6 && i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 19 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 21 / 100);
                    } else if (i >= 21 && i < 26) {
                        vt = Math.round(Double.parseDouble(premium) * 23 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                for (int i = 0; i < 26 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        interest = Math.round(Double.parseDouble(premium) * (1.27) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (1.61) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.78) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 26) {
                        interest = Math.round(Double.parseDouble(premium) * (1.95) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 31; i++) {
                    yearCount = i + 55;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 6 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 18 / 100);
                    } else if (i >= 21 && i < 31) {
                        vt = Math.round(Double.parseDouble(premium) * 20 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                for (int i = 0; i < 31 * 12; i++) {
                    yearCount = i + 55;
                    if (i < 6) {
                        interest = Math.round(Double.parseDouble(premium) * (1.27) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.53) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 31) {
                        interest = Math.round(Double.parseDouble(premium) * (1.70) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 26; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 6 && i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 19 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 21 / 100);
                    } else if (i >= 21 && i < 26) {
                        vt = Math.round(Double.parseDouble(premium) * 23 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                for (int i = 0; i < 26 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        interest = Math.round(Double.parseDouble(premium) * (1.27) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (1.61) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.78) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 26) {
                        interest = Math.round(Double.parseDouble(premium) * (1.95) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 29; i++) {
                    yearCount = i + 60;
                    if (i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 20 / 100);
                    } else if (i >= 21 && i < 29) {
                        vt = Math.round(Double.parseDouble(premium) * 25 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                for (int i = 0; i < 29 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (1.27) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.69) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 29) {
                        interest = Math.round(Double.parseDouble(premium) * (2.11) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 29; i++) {
                    yearCount = i + 60;
                    if (i < 29) {
                        vt = Math.round(Double.parseDouble(premium) * 18 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                for (int i = 0; i < 29 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 29) {
                        interest = Math.round(Double.parseDouble(premium) * (1.52) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    }
                }
                grandTotal = amountSpecial;
            }
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 26; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 6 && i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 21 && i < 26) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                for (int i = 0; i < 26 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        interest = Math.round(Double.parseDouble(premium) * (1.26) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (1.26) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.26) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 26) {
                        interest = Math.round(Double.parseDouble(premium) * (1.26) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        if (planType.equals(labelText)) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 26; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 20 / 100);
                    } else if (i >= 6 && i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 20 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 20 / 100);
                    } else if (i >= 21 && i < 26) {
                        vt = Math.round(Double.parseDouble(premium) * 20 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                for (int i = 0; i < 26 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        interest = Math.round(Double.parseDouble(premium) * (1.68) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (1.68) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.68) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 26) {
                        interest = Math.round(Double.parseDouble(premium) * (1.68) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        if (planType.equals(planCodeA)) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 26; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 5 / 100);
                    } else if (i >= 6 && i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 5 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 5 / 100);
                    } else if (i >= 21 && i < 26) {
                        vt = Math.round(Double.parseDouble(premium) * 5 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                for (int i = 0; i < 26 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        interest = Math.round(Double.parseDouble(premium) * (0.42) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (0.42) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (0.42) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 26) {
                        interest = Math.round(Double.parseDouble(premium) * (0.42) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 26; i++) {
                    yearCount = i + 65;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 6 && i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 19 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 21 / 100);
                    } else if (i >= 21 && i < 26) {
                        vt = Math.round(Double.parseDouble(premium) * 23 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                for (int i = 0; i < 26 * 12; i++) {
                    yearCount = i + 65;
                    if (i < 6) {
                        interest = Math.round(Double.parseDouble(premium) * (1.27) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (1.61) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.78) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 26) {
                        interest = Math.round(Double.parseDouble(premium) * (1.95) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }
    }
}
