/*
 * Opens a local file in another app through a content URI. Both methods build the URI with
 * FileProvider and the app's authority string, put it on an intent with a decoded action and MIME
 * type, grant read and write access to every activity that can handle the intent, and start it.
 * The context given to the constructor must be an Activity, because it is cast to one.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.app.ui.name.StringDecoder;

import java.io.File;
import java.util.List;

public class ShowFileInOtherApps 
{
	/**
	 * Kept alongside activity; both fields refer to the same object after construction.
	 */
	public Context context;
	public Activity activity;
	
	public void shareFile(String filePath)
	{
	    File shareFile = new File(filePath);
	    
	    // FileProvider.getUriForFile throws IllegalArgumentException if the file lies outside the
	    // paths set up for that authority.
	    Uri uriToImage = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), shareFile);

	    Intent shareIntent = new Intent();
	    shareIntent.setAction(StringDecoder.decodeSimple(""));
	    shareIntent.setDataAndType(uriToImage, StringDecoder.decodeSimple(""));
	    
	    // MATCH_DEFAULT_ONLY limits the list to activities that accept CATEGORY_DEFAULT, the ones
	    // an implicit startActivity can choose.
	    List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
	    
        for (ResolveInfo resolveInfo : resInfoList) 
        {
            String packageName = resolveInfo.activityInfo.packageName;
            // Each possible handler gets an explicit grant because the app the user picks is not
            // known in advance.
            activity.grantUriPermission(packageName, uriToImage, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
	    
	    // The flags also grant access to whichever activity receives the intent; startActivity
	    // throws ActivityNotFoundException when no activity can handle it.
	    shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
	    activity.startActivity(shareIntent);
	}
	
	public void viewFile(String filePath)
	{
	    File shareFile = new File(filePath);
	    
	    // The URI and grants are built the same way as in shareFile, with a different decoded
	    // action and type.
	    Uri uriToImage = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), shareFile);
	    
	    Intent viewIntent = new Intent();
	    viewIntent.setAction(StringDecoder.decodeSimple(""));
	    viewIntent.setDataAndType(uriToImage, StringDecoder.decodeSimple(""));
	    
	    List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY);
	    
        for (ResolveInfo resolveInfo : resInfoList) 
        {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, uriToImage, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
	    
	    viewIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
	    activity.startActivity(viewIntent);
	}
	
	public ShowFileInOtherApps(Context context)
	{
	  this.context = context;
	  // A context that is not an Activity makes this cast throw ClassCastException.
	  this.activity = (Activity)context;
	}
}
