/*
 * Handles the submit button on MainMenu. A status text equal to a decoded value only shows a
 * message. An empty unlock field opens Registration for a result, passing device and id details in
 * a bundle; otherwise the entered code goes to recordLogin and an alert lists the phone id, unique
 * id, registered key, app version and OS version. Any exception is logged, printed and shown in a
 * dialog.
 */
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
    /**
     * Its current text decides whether the click stops early with a message.
     */
    public final TextView statusView;

    public SubmitClickListener(MainMenu menu, TextView statusView) {
        this.menu = menu;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View view) {
        if (statusView.getText().equals(StringDecoder.decodeSimple(""))) {
            MainMenu.callShowMessage(menu, StringDecoder.decodeSimple(""));
            return;
        }
        try {
            // No code entered yet: open the registration screen
            if (menu.unlockInput.getText().toString().trim().equals("")) {
                String policyNo = StringDecoder.decodeSimple("");
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                // Manufacturer, model and OS version name are joined with decoded separators, then
                // one decoded substring is replaced throughout the result.
                String deviceDesc = new StringBuilder().insert(0, manufacturer).append(StringDecoder.decodeSimple("")).append(model).append(StringDecoder.decodeSimple("")).append(GetDevice.getOsVersionName()).toString().replace(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
                // Phone id and unique id joined by a decoded separator.
                String employeeInfo = new StringBuilder().insert(0, menu.phoneId).append(StringDecoder.decodeSimple("")).append(menu.uniqueId).toString();
                Bundle extras = new Bundle();
                extras.putString(StringDecoder.decodeSimple(""), policyNo);
                extras.putString(StringDecoder.decodeSimple(""), deviceDesc);
                extras.putString(StringDecoder.decodeSimple(""), employeeInfo);
                extras.putBoolean(StringDecoder.decodeSimple(""), menu.licensed);
                Intent intent = new Intent(menu, Registration.class);
                intent.putExtras(extras);
                // Request code 1 identifies this launch when its result is delivered back to
                // MainMenu.
                menu.startActivityForResult(intent, 1);
                return;
            }
            // recordLogin receives the raw field text, not the trimmed form used in the emptiness
            // check.
            menu.recordLogin(menu.phoneId, menu.unlockInput.getText().toString());
            String registrationNotice = menu.expiredCode;
            if (menu.expiredCode.equals(StringDecoder.decodeSimple(""))) {
                registrationNotice = StringDecoder.decodeSimple("");
            }
            // Each value is followed by a decoded separator: phone id, unique id, registered key,
            // app version from getVersionName, then OS version name.
            String message = new StringBuilder().insert(0, menu.phoneId).append(StringDecoder.decodeSimple("")).append(menu.uniqueId).append(StringDecoder.decodeSimple("")).append(menu.registeredKey).append(StringDecoder.decodeSimple("")).append(MainMenu.getVersionName(menu.context)).append(StringDecoder.decodeSimple("")).append(GetDevice.getOsVersionName()).append(StringDecoder.decodeSimple("")).toString();
            new MessageDialogHelper(menu.context).showAlertDialog(StringDecoder.decodeSimple(""), message);
        } catch (Exception ex) {
            // Failures in either path are logged, printed to standard error and shown through the
            // menu's dialog with the exception text.
            Log.e(StringDecoder.decodeSimple(""), new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(ex.toString()).toString());
            ex.printStackTrace();
            menu.showDialog(StringDecoder.decodeSimple(""), ex.toString());
        }
    }
}
