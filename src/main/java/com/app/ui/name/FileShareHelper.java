package com.app.ui.name;

import aas2.ktaxa.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FileShareHelper {
    /**
     * Number of numbered files shareMultipleFiles attaches, with indexes 0 through fileCount - 1.
     */
    public int fileCount;
    public String baseDirectory;
    public Activity mActivity;

    /**
     * Builds Android share intents for report files stored under a base directory read from
     * PreferenceStore. Each file path becomes a content URI through FileProvider, using the
     * authority in R.string.file_provider_authority, and a chooser is started from the wrapped
     * Activity. shareMultipleFiles relies on fileCount, which only the two-argument constructor
     * sets; with the one-argument constructor it stays 0 and no files are attached. Both
     * constructors cast the Context to Activity, so any other Context throws ClassCastException.
     */
    public FileShareHelper(Context c, int fileCnt) {
        mActivity = (Activity) c;
        fileCount = fileCnt;
        PreferenceStore cfgP = new PreferenceStore(mActivity);
        baseDirectory = cfgP.getValue(Literals.decodeSimple(""));

    }

    public FileShareHelper(Context c) {
        mActivity = (Activity) c;
        PreferenceStore cfgP = new PreferenceStore(mActivity);
        baseDirectory = cfgP.getValue(Literals.decodeSimple(""));
    }

    /**
     * Joins the base directory, the given name and a decoded suffix into one path; FileProvider
     * throws IllegalArgumentException if that path lies outside the roots configured for the
     * authority.
     */
    public void shareFile(String fileName) {

        Date currDt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(Literals.decodeSimple(""));
        String currentDateandTime = sdf.format(currDt);

        String reportFileName = fileName + Literals.decodeSimple("");
        String pathReportFile = baseDirectory + reportFileName;
        File mClaimAlertReport = new File(pathReportFile);//get the created file
        Uri uri = FileProvider.getUriForFile(
                mActivity, mActivity.getString(R.string.file_provider_authority), mClaimAlertReport);// make a uri for the report file

        Intent intent = new Intent();// create intent to send file
        intent.setAction(Literals.decodeSimple(""));
        intent.putExtra(Literals.decodeSimple(""), uri);
        intent.setType(Literals.decodeSimple(""));//set mimetype
        mActivity.startActivity(Intent.createChooser(intent, Literals.decodeSimple("")));
    }

    /**
     * Expects files named base directory + reportFileName + index + suffix; with fileCount 3 and
     * name rep, the paths use rep0, rep1 and rep2 before the suffix.
     */
    public void shareMultipleFiles(String reportFileName) {
        Date currDt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(Literals.decodeSimple(""));
        String currentDateandTime = sdf.format(currDt);

        String pathReportFile = baseDirectory;

        Intent shareIntent = new Intent(Literals.decodeSimple(""));
        shareIntent.setType(Literals.decodeSimple(""));

        shareIntent.putExtra(Literals.decodeSimple(""), new String[]{""});
        shareIntent.putExtra(Literals.decodeSimple(""), Literals.decodeSimple(""));
        shareIntent.putExtra(Literals.decodeSimple(""), Literals.decodeSimple(""));

        ArrayList<Uri> imageUris = new ArrayList<Uri>();

        for (int i = 0; i < fileCount; i++) {
            String pathReportFile2 = pathReportFile + reportFileName + Integer.toString(i) + Literals.decodeSimple("");
            File mReportFile = new File(pathReportFile2);
            Uri uri = FileProvider.getUriForFile(
                    mActivity, mActivity.getString(R.string.file_provider_authority), mReportFile);
            imageUris.add(uri);
        }
        shareIntent.putParcelableArrayListExtra(Literals.decodeSimple(""), imageUris);
        mActivity.startActivity(Intent.createChooser(shareIntent, Literals.decodeSimple("")));

    }

    /**
     * Ends the whole process with exit status 1, not just this Activity.
     */
    public void exitApp() {
        System.exit(1);
    }

    /**
     * Finishes only the wrapped Activity; the process keeps running.
     */
    public void closeActivity() {
        mActivity.finish();
    }

}
