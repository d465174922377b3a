/*
 * Handles a click by testing the host's action string against decoded keys. On one match it runs
 * the host's update check. On another it builds an intent, sets its data URI to a decoded prefix
 * followed by a URI-encoded decoded address, starts it from the host's context and shows a
 * message. The two checks are separate ifs, so one does not stop the other from running.
 */
package com.app.ui.name;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class ActionClickListener implements View.OnClickListener {
  private final DialogHelper host;

  public ActionClickListener(DialogHelper host) {
    this.host = host;
  }

  @Override
  public void onClick(View view) {
    if (host.action.equals(StringDecoder.decodeSimple(""))) {
      DialogHelper.checkForUpdate(host);
    }

    if (host.action.equals(StringDecoder.decodeSimple(""))) {
      Intent emailIntent = new Intent(StringDecoder.decodeSimple(""));
      String address = Uri.encode(StringDecoder.decodeSimple(""));
      // The address goes through Uri.encode before it is appended, so reserved characters in it
      // cannot break the parsing of the data URI.
      emailIntent.setData(Uri.parse(new StringBuilder()
        .append(StringDecoder.decodeSimple(""))
        .append(address)
        .toString()));
      host.context.startActivity(emailIntent);
      DialogHelper.showMessage(host, StringDecoder.decodeSimple(""));
    }
  }
}
