package com.app.ui.name;

import aas2.ktaxa.GetDevice;
import aas2.ktaxa.MainMenu;
import aas2.ktaxa.Registration;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class SubmitClickListener implements View.OnClickListener {
    public final MainMenu menu;
    public final TextView statusView;

    public SubmitClickListener(MainMenu menu, TextView statusView) {
        this.menu = menu;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View view) {
        if (statusView.getText().equals(StringDecoder.decodeSimple(""))) {
            MainMenu.showMessage(menu, StringDecoder.decodeSimple(""));
            return;
        }
        try {
            // No code entered yet: open the registration screen
            if (menu.codeInput.getText().toString().trim().equals("")) {
                String policyNo = StringDecoder.decodeSimple("");
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String deviceDesc = new StringBuilder().insert(0, manufacturer).append(StringDecoder.decodeSimple("")).append(model).append(StringDecoder.decodeSimple("")).append(GetDevice.getOsVersionName()).toString().replace(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
                String employeeInfo = new StringBuilder().insert(0, menu.agentCode).append(StringDecoder.decodeSimple("")).append(menu.agentName).toString();
                Bundle extras = new Bundle();
                extras.putString(StringDecoder.decodeSimple(""), policyNo);
                extras.putString(StringDecoder.decodeSimple(""), deviceDesc);
                extras.putString(StringDecoder.decodeSimple(""), employeeInfo);
                extras.putBoolean(StringDecoder.decodeSimple(""), menu.registerFlag);
                Intent intent = new Intent(menu, Registration.class);
                intent.putExtras(extras);
                menu.startActivityForResult(intent, 1);
                return;
            }
            menu.register(menu.agentCode, menu.codeInput.getText().toString());
            String registrationNotice = menu.registrationStatus;
            if (menu.registrationStatus.equals(StringDecoder.decodeSimple(""))) {
                registrationNotice = StringDecoder.decodeSimple("");
            }
            String message = new StringBuilder().insert(0, menu.registeredId).append(StringDecoder.decodeSimple("")).append(menu.registeredName).append(StringDecoder.decodeSimple("")).append(menu.registeredKey).append(StringDecoder.decodeSimple("")).append(MainMenu.getAppVersion(menu.activityContext)).append(StringDecoder.decodeSimple("")).append(GetDevice.getOsVersionName()).append(StringDecoder.decodeSimple("")).toString();
            new MessageDialogHelper(menu.activityContext).showAlertDialog(StringDecoder.decodeSimple(""), message);
        } catch (Exception ex) {
            Log.e(StringDecoder.decodeSimple(""), new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(ex.toString()).toString());
            ex.printStackTrace();
            MainMenu.showError(menu, StringDecoder.decodeSimple(""), ex.toString());
        }
    }
}
