/*
 * Captures the activity's window as a bitmap, crops off the area above the visible frame, and
 * writes it as a PNG to a directory read from preferences. takeScreenShot first deletes the files
 * in that directory that FileNameFilterAlt selects, then saves the capture under a random name and
 * returns that name. saveScreenShotTo keeps existing files and names the file after a survey ID
 * plus index.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.app.ui.name.PreferenceStore;
import com.app.ui.name.FileNameFilterAlt;
import com.app.ui.name.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class TakeScreenShot 
{ 
    public Activity activity;
    public String  saveDir;
    /**
     * Appended to file names by saveScreenShotTo; it stays 0 unless the two-argument constructor
     * sets it.
     */
    public int index = 0;
	
    public TakeScreenShot(Context context) 
    {
    	activity = (Activity)context;
    	PreferenceStore mPrefs = new PreferenceStore(activity);
    	// Paths are built by plain concatenation with saveDir, so it must already end with a
    	// separator.
    	saveDir = mPrefs.getValue(StringDecoder.decodeSimple(""));
    }
    
    public TakeScreenShot(Context context, int rowId) 
    {
    	activity = (Activity)context;
    	index = rowId;
    	PreferenceStore mPrefs = new PreferenceStore(activity);
    	saveDir = mPrefs.getValue(StringDecoder.decodeSimple(""));
    }

	private void deleteOldScreenShots()
	{
	    //Delete old screen shots from save directory
	    File file = new File(saveDir);
	    // listFiles returns null when the path is not a directory or cannot be read, which ends
	    // the method early.
	    File[] files = file.listFiles(new FileNameFilterAlt(this));
	    if (files == null)
	    {
	        return;
	    }
	    
        for (File f: files)
        {
     	   String filePath = f.getAbsolutePath();
     	   // A failed delete is only reported on standard error, and the loop goes on to the next
     	   // file.
     	   if(!f.delete())
     	   {
     	     System.err.println(StringDecoder.decodeSimple("") + filePath);
     	   }
        }
	}
    
    private static Bitmap captureScreen(Activity activity) 
    {
        View filter = activity.getWindow().getDecorView();
        // The decor view's drawing cache is a snapshot of the whole window, including the
        // status-bar area.
        filter.setDrawingCacheEnabled(true);
        filter.buildDrawingCache();
        Bitmap bitmap = filter.getDrawingCache();

        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

        // The top of the visible frame is where app content begins, so its value is the height to
        // crop.
        int statusBarHeight = frame.top;
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();

        // For example, a 1080×1920 display with a 63 px status bar gives a 1080×1857 bitmap
        // starting at y = 63; Bitmap.createBitmap throws IllegalArgumentException if that region
        // exceeds the cached bitmap.
        bitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, height - statusBarHeight);
        // The cache is released once the cropped copy exists.
        filter.destroyDrawingCache();
        return bitmap;
    }
    
    
    private static void saveBitmap(Bitmap bitmap, String path)
    {
        try 
        {
            FileOutputStream out = new FileOutputStream(path);
            // PNG is lossless, so Android ignores the quality value of 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } 
        catch (FileNotFoundException e) 
        {
            e.printStackTrace();
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }
    }
    
    public String takeScreenShot()
    {
        //Delete previous screen shots
        deleteOldScreenShots();
        
        // The returned name is random, not a time stamp, and the caller gets it without the
        // directory or suffix.
        String timeStamp = randomFileName();
        String saveFile = saveDir + timeStamp + StringDecoder.decodeSimple("");
	    Bitmap bitmap = captureScreen(activity);
	    saveBitmap(bitmap, saveFile);
        return timeStamp;
    }
    
    public static String randomString()
    {
       Random generator = new Random();
       StringBuilder randomStringBuilder = new StringBuilder();
       int randomLength = generator.nextInt(10);
       char tempChar;
       
       for (int i = 0; i < randomLength; i++)
       {
         // Character codes run from 32 to 127, and nextInt(10) makes the length 0 to 9, so the
         // result can be empty.
         tempChar = (char) (generator.nextInt(96) + 32);
         randomStringBuilder.append(tempChar);
       }
       
       return randomStringBuilder.toString();
    }
    
    public static String randomFileName()
    {
      Random generator = new Random();
      // nextInt(935) + 65 gives 65 to 999; for example, a draw of 0 gives 65. That allows only 935
      // distinct names.
      int tmp = generator.nextInt(935) + 65;
      String name = StringDecoder.decodeSimple("") + Integer.toString(tmp);
      return name;
    }
    
    public String saveScreenShotTo(String surveyID)
    {
        // Survey ID and index are joined with no separator, so "S1" with index 13 and "S11" with
        // index 3 both give "S113".
        String saveFile = saveDir + surveyID + Integer.toString(index) + StringDecoder.decodeSimple("");
	    Bitmap bitmap = captureScreen(activity);
	    saveBitmap(bitmap, saveFile);
        return saveFile;
    }
}
