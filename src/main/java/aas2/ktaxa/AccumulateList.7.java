package aas2.ktaxa;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import com.app.ui.name.StringDecoder;

public class AccumulateList extends Activity
        implements GestureOverlayView.OnGesturePerformedListener {
    public String premium = "";
    public double accrual = 0;
    public String planType = "";
    public String categoryValue = "";
    private SQLiteDatabase database;
    public String age = "";
    public String label = StringDecoder.decodeSimple("");

    // Builds the yearly accumulated values for the current plan type and entry age.
    private String[] buildSchedule2() {
        String cash = StringDecoder.decodeSimple("") + age;

        // Pick the rate table query that fits the plan type
        Cursor c;
        if (!(planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple("")))) {

            if (!(planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple("")))) {

                if (!(planType.equals(StringDecoder.decodeSimple(""))
                        || planType.equals(StringDecoder.decodeSimple("")))) {

                    if (!(planType.equals(StringDecoder.decodeSimple(""))
                            || planType.equals(StringDecoder.decodeSimple(""))
                            || planType.equals(StringDecoder.decodeSimple("")))) {

                        if (!(planType.equals(StringDecoder.decodeSimple(""))
                                || planType.equals(StringDecoder.decodeSimple(""))
                                || planType.equals(StringDecoder.decodeSimple(""))
                                || planType.equals(StringDecoder.decodeSimple("")))) {

                            if (planType.equals(StringDecoder.decodeSimple(""))) {
                                c = database.query(StringDecoder.decodeSimple(""),
                                        new String[]{
                                                StringDecoder.decodeSimple(""),
                                                StringDecoder.decodeSimple(""),
                                                StringDecoder.decodeSimple(""),
                                                cash
                                        },
                                        StringDecoder.decodeSimple("")
                                                + categoryValue + StringDecoder.decodeSimple(""),
                                        null, null, null, StringDecoder.decodeSimple(""));

                            } else if (!(planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple("")))) {

                                if (!(planType.equals(StringDecoder.decodeSimple(""))
                                        || planType.equals(StringDecoder.decodeSimple("")))) {

                                    if (!(planType.equals(StringDecoder.decodeSimple(""))
                                            || planType.equals(StringDecoder.decodeSimple("")))) {

                                        if (!(planType.equals(StringDecoder.decodeSimple(""))
                                                || planType.equals(StringDecoder.decodeSimple("")))) {

                                            if (!(planType.equals(StringDecoder.decodeSimple(""))
                                                    || planType.equals(StringDecoder.decodeSimple(""))
                                                    || planType.equals(StringDecoder.decodeSimple("")))) {

                                                if (!(planType.equals(StringDecoder.decodeSimple(""))
                                                        || planType.equals(StringDecoder.decodeSimple("")))) {

                                                    if (planType.equals(StringDecoder.decodeSimple(""))) {
                                                        c = database.query(StringDecoder.decodeSimple(""),
                                                                new String[]{
                                                                        StringDecoder.decodeSimple(""),
                                                                        StringDecoder.decodeSimple(""),
                                                                        StringDecoder.decodeSimple(""),
                                                                        cash
                                                                },
                                                                StringDecoder.decodeSimple("") + planType
                                                                        + StringDecoder.decodeSimple("") + categoryValue
                                                                        + StringDecoder.decodeSimple(""),
                                                                null, null, null, StringDecoder.decodeSimple(""));

                                                    } else if (planType.equals(StringDecoder.decodeSimple(""))) {
                                                        c = database.query(StringDecoder.decodeSimple(""),
                                                                new String[]{
                                                                        StringDecoder.decodeSimple(""),
                                                                        StringDecoder.decodeSimple(""),
                                                                        StringDecoder.decodeSimple(""),
                                                                        cash
                                                                },
                                                                StringDecoder.decodeSimple("") + planType
                                                                        + StringDecoder.decodeSimple("") + categoryValue
                                                                        + StringDecoder.decodeSimple(""),
                                                                null, null, null, StringDecoder.decodeSimple(""));

                                                    } else {
                                                        c = database.query(StringDecoder.decodeSimple(""),
                                                                new String[]{
                                                                        StringDecoder.decodeSimple(""),
                                                                        StringDecoder.decodeSimple(""),
                                                                        StringDecoder.decodeSimple(""),
                                                                        cash
                                                                },
                                                                StringDecoder.decodeSimple("") + planType
                                                                        + StringDecoder.decodeSimple("") + categoryValue
                                                                        + StringDecoder.decodeSimple(""),
                                                                null, null, null, StringDecoder.decodeSimple(""));
                                                    }
                                                } else {
                                                    c = database.query(StringDecoder.decodeSimple(""),
                                                            new String[]{
                                                                    StringDecoder.decodeSimple(""),
                                                                    StringDecoder.decodeSimple(""),
                                                                    StringDecoder.decodeSimple(""),
                                                                    cash
                                                            },
                                                            StringDecoder.decodeSimple("") + planType
                                                                    + StringDecoder.decodeSimple("") + categoryValue
                                                                    + StringDecoder.decodeSimple(""),
                                                            null, null, null, StringDecoder.decodeSimple(""));
                                                }
                                            } else {
                                                c = database.query(StringDecoder.decodeSimple(""),
                                                        new String[]{
                                                                StringDecoder.decodeSimple(""),
                                                                StringDecoder.decodeSimple(""),
                                                                StringDecoder.decodeSimple(""),
                                                                StringDecoder.decodeSimple("")
                                                        },
                                                        StringDecoder.decodeSimple("") + planType
                                                                + StringDecoder.decodeSimple("") + categoryValue
                                                                + StringDecoder.decodeSimple("") + age
                                                                + StringDecoder.decodeSimple(""),
                                                        null, null, null, StringDecoder.decodeSimple(""));
                                            }
                                        } else {
                                            c = database.query(StringDecoder.decodeSimple(""),
                                                    new String[]{
                                                            StringDecoder.decodeSimple(""),
                                                            StringDecoder.decodeSimple(""),
                                                            StringDecoder.decodeSimple(""),
                                                            cash
                                                    },
                                                    StringDecoder.decodeSimple("") + planType
                                                            + StringDecoder.decodeSimple("") + categoryValue
                                                            + StringDecoder.decodeSimple(""),
                                                    null, null, null, StringDecoder.decodeSimple(""));
                                        }
                                    } else {
                                        c = database.query(StringDecoder.decodeSimple(""),
                                                new String[]{
                                                        StringDecoder.decodeSimple(""),
                                                        StringDecoder.decodeSimple(""),
                                                        StringDecoder.decodeSimple(""),
                                                        cash
                                                },
                                                StringDecoder.decodeSimple("") + planType
                                                        + StringDecoder.decodeSimple("") + categoryValue
                                                        + StringDecoder.decodeSimple(""),
                                                null, null, null, StringDecoder.decodeSimple(""));
                                    }
                                } else {
                                    c = database.query(StringDecoder.decodeSimple(""),
                                            new String[]{
                                                    StringDecoder.decodeSimple(""),
                                                    StringDecoder.decodeSimple(""),
                                                    StringDecoder.decodeSimple(""),
                                                    cash
                                            },
                                            StringDecoder.decodeSimple("") + planType
                                                    + StringDecoder.decodeSimple("") + categoryValue
                                                    + StringDecoder.decodeSimple(""),
                                            null, null, null, StringDecoder.decodeSimple(""));
                                }
                            } else {
                                c = database.query(StringDecoder.decodeSimple(""),
                                        new String[]{
                                                StringDecoder.decodeSimple(""),
                                                StringDecoder.decodeSimple(""),
                                                StringDecoder.decodeSimple(""),
                                                StringDecoder.decodeSimple(""),
                                                StringDecoder.decodeSimple("")
                                        },
                                        StringDecoder.decodeSimple("") + planType
                                                + StringDecoder.decodeSimple("") + age
                                                + StringDecoder.decodeSimple("") + categoryValue
                                                + StringDecoder.decodeSimple(""),
                                        null, null, null, StringDecoder.decodeSimple(""));
                            }
                        } else {
                            c = database.query(StringDecoder.decodeSimple(""),
                                    new String[]{
                                            StringDecoder.decodeSimple(""),
                                            StringDecoder.decodeSimple(""),
                                            StringDecoder.decodeSimple(""),
                                            cash
                                    },
                                    StringDecoder.decodeSimple("") + planType
                                            + StringDecoder.decodeSimple("") + categoryValue
                                            + StringDecoder.decodeSimple(""),
                                    null, null, null, StringDecoder.decodeSimple(""));
                        }
                    } else {
                        c = database.query(StringDecoder.decodeSimple(""),
                                new String[]{
                                        StringDecoder.decodeSimple(""),
                                        StringDecoder.decodeSimple(""),
                                        StringDecoder.decodeSimple(""),
                                        cash
                                },
                                StringDecoder.decodeSimple("") + planType
                                        + StringDecoder.decodeSimple("") + categoryValue
                                        + StringDecoder.decodeSimple(""),
                                null, null, null, StringDecoder.decodeSimple(""));
                    }
                } else {
                    c = database.query(StringDecoder.decodeSimple(""),
                            new String[]{
                                    StringDecoder.decodeSimple(""),
                                    StringDecoder.decodeSimple(""),
                                    StringDecoder.decodeSimple(""),
                                    cash
                            },
                            StringDecoder.decodeSimple("") + planType
                                    + StringDecoder.decodeSimple("") + categoryValue
                                    + StringDecoder.decodeSimple(""),
                            null, null, null, StringDecoder.decodeSimple(""));
                }
            } else {
                c = database.query(StringDecoder.decodeSimple(""),
                        new String[]{
                                StringDecoder.decodeSimple(""),
                                StringDecoder.decodeSimple(""),
                                StringDecoder.decodeSimple(""),
                                cash
                        },
                        StringDecoder.decodeSimple("") + planType
                                + StringDecoder.decodeSimple("") + categoryValue
                                + StringDecoder.decodeSimple(""),
                        null, null, null, StringDecoder.decodeSimple(""));
            }
        } else {
            c = database.query(StringDecoder.decodeSimple(""),
                    new String[]{
                            StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""),
                            cash
                    },
                    StringDecoder.decodeSimple("") + planType
                            + StringDecoder.decodeSimple("") + categoryValue
                            + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
        }

        c.moveToFirst();

        double lastAccumulate = roundToCents(accrual);
        int limitAge = lookupLimit(planType);
        int startAccumulatingAge = Integer.parseInt( age );

        // Number of schedule rows depends on the plan type and entry age
        int AccumulateListCount = 85 - startAccumulatingAge;

        if (planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) )
        {AccumulateListCount = 99 - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple(""))){AccumulateListCount = 88
                - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))|| planType.equals(StringDecoder.decodeSimple(""))  ||   planType.equals(StringDecoder.decodeSimple(""))      ||planType.equals(StringDecoder.decodeSimple(""))) {AccumulateListCount=85 - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))|| planType.equals(StringDecoder.decodeSimple("")) ||planType.equals(StringDecoder.decodeSimple(""))|| planType.equals(StringDecoder.decodeSimple(""))) {AccumulateListCount=60 - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))) {AccumulateListCount=60 - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple(""))) {AccumulateListCount=55 - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple(""))) {AccumulateListCount=65 - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple(""))) {AccumulateListCount=15;}

        if (planType.equals(StringDecoder.decodeSimple(""))){AccumulateListCount = 89 - startAccumulatingAge;}
        else if (planType.equals(StringDecoder.decodeSimple(""))){AccumulateListCount = 19;}
        else if (planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
        ) {
            AccumulateListCount = 25;
        } else if (planType.equals(StringDecoder.decodeSimple(""))) {
            AccumulateListCount = 59 - startAccumulatingAge;
        } else if (planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))) {
            AccumulateListCount = 59 - startAccumulatingAge;
        } else if (planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))) {
            AccumulateListCount = 99 - startAccumulatingAge;
        } else if (planType.equals(StringDecoder.decodeSimple("")) ){
            AccumulateListCount = 25;
        } else if(planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))) {
            AccumulateListCount = 20;
        } else if (planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))) {
            AccumulateListCount = 25;
        } else if (planType.equals(StringDecoder.decodeSimple("")) ){
            AccumulateListCount = 15;
        } else if(planType.equals(StringDecoder.decodeSimple(""))){
            AccumulateListCount = 14;
        }
        String[] AccumulateList = new String[AccumulateListCount];

        double sum = 0;
        for (int age = 0; age < AccumulateListCount; age++) {

            if (age < limitAge) {

                sum = sum + roundToCents(lastAccumulate);

            }

            try {c.moveToPosition(age); }
            catch (Exception e) {c.moveToPosition(age-1); }
            if ((planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))) &&
                    (age != 0)) {
                c.moveToPosition(age-1);

            }
            double premiumValue = Math.round(
                    (double) c.getDouble(3)
                            * Double.parseDouble(premium) / 1000);

            if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))  ) {
                premiumValue = Math.round(
                        (double) c.getDouble(3)
                                * Double.parseDouble(premium) / 100000);
            }
            if ( (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))) && (age==0) ) {premiumValue=0;}
            Double lowerValue = Double.parseDouble(premium);

            if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))  ) {
                lowerValue = Double.parseDouble(premium) * +2;
            } else if (planType.equals(StringDecoder.decodeSimple(""))) {
                lowerValue = Double.parseDouble(premium) * 3.5;
            } else if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))) {
                if (age >= 1 && age < 4) { lowerValue = Double.parseDouble(premium) * 1.0;}
                else { lowerValue = Double.parseDouble(premium) * 1.8; }
            } else if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple("")) ) {
                lowerValue = Double.parseDouble(premium) * 1.0;
            }
            else if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
            ) {
                if (age < 5) {lowerValue = Double.parseDouble(premium) ;}
                else if (age >=5 && age < 10 ) { lowerValue = Double.parseDouble(premium) * 1.1 ;}
                else if (age >=10 && age < 15 ) { lowerValue = Double.parseDouble(premium) * 1.2 ;}
                else if (age >=15 && age < 20 ) { lowerValue = Double.parseDouble(premium) * 1.3 ;}
                else if (age >=20 && age < 25 ) { lowerValue = Double.parseDouble(premium) * 1.4 ;}
            }
            else if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    ) { lowerValue = Double.parseDouble(premium) + sum ;}

            else if (planType.equals(StringDecoder.decodeSimple(""))
            ) {
                double basePercent=0.0; if (age==0) {basePercent=101.0;} if (age==1) {basePercent=202.0;} if (age==2) {basePercent=315.0;} if (age==3) {basePercent=420.0;}
                if (age>=4 && age<=14) {basePercent=525.0;}
                lowerValue = Double.parseDouble(premium) * basePercent/100;
            }

            else if (planType.equals(StringDecoder.decodeSimple(""))
            ) {
                double basePercent=0.0; if (age==0) {basePercent=101.0;} if (age==1) {basePercent=202.0;} if (age==2) {basePercent=315.0;} if (age==3) {basePercent=420.0;}
                if (age>=4 && age<=13) {basePercent=525.0;}
                lowerValue = Double.parseDouble(premium) * basePercent / 100;}

            else if (planType.equals(StringDecoder.decodeSimple(""))
            ) {
                double basePercent=0.0; if (age==0) {basePercent=110.0;} if (age==1) {basePercent=220.0;} if (age==2) {basePercent=360.0;} if (age==3) {basePercent=480.0;}
                if (age>=4 && age<=9) {basePercent=500.0;} if (age>=10 && age<=19) {basePercent=550.0;}
                if (age>=20 && age<=29) {basePercent=650.0;} if (age>=30 ) {basePercent=800.0;}
                lowerValue = Double.parseDouble(premium) * basePercent / 100;
            }

            else if (planType.equals(StringDecoder.decodeSimple(""))
            ) {
                double basePercent=0.0; if (age==0) {basePercent=110.0;} if (age==1) {basePercent=220.0;} if (age==2) {basePercent=345.0;} if (age==3) {basePercent=460.0;}
                if (age>=4 && age<=9) {basePercent=480.0;} if (age>=10 && age<=19) {basePercent=520.0;}
                if (age>=20 && age<=29) {basePercent=600.0;} if (age>=30 ) {basePercent=700.0;}
                lowerValue = Double.parseDouble(premium) * basePercent / 100;
            }

            double accumulateValue;
            if (lowerValue > sum) {accumulateValue = lowerValue;} else {accumulateValue = sum;}
            if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
            ) {
                accumulateValue = sum * 1.10;
                if (lowerValue > accumulateValue) {
                    accumulateValue = lowerValue ;}
            }
            if (planType.equals(StringDecoder.decodeSimple(""))) {
                accumulateValue = sum * 1.00;
                if (lowerValue > accumulateValue) {
                    accumulateValue = lowerValue ;}
            }
            if (planType.equals(StringDecoder.decodeSimple("") )
                    || planType.equals(StringDecoder.decodeSimple(""))
            ) {
                accumulateValue = sum * 1.01;
                if (lowerValue > accumulateValue) {
                    accumulateValue = lowerValue ;}
            }
            if ( planType.equals(StringDecoder.decodeSimple(""))
            ) {
                accumulateValue = sum * 1.01;
                if (lowerValue > accumulateValue) {
                    accumulateValue = lowerValue ;} }
            if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
            ) {
                accumulateValue = lowerValue;
            }

            if (accumulateValue > premiumValue) {
                premiumValue = accumulateValue;
            }

            AccumulateList[age] = Double.toString(premiumValue);
        }
        return AccumulateList;

    }

}
