/*
 * Builds and shows styled single-button dialogs from the custom_dialog1btn layout, and runs a
 * network task whose text result appears as a notice. The constructor reads scale, text size and
 * line spacing from PreferenceStore and loads five typefaces. Each dialog method scales its
 * margins by scaleFactor times screen density, styles its text through FontManager, and after
 * show() widens the window to 90% of screen width. startTask checks connectivity and starts
 * AsyncFunctionTasks with this helper as its delegate, so onResult gets the output.
 */
package com.app.ui.name;

import aas2.ktaxa.AsyncFunctionTasks;
import aas2.ktaxa.AsyncResponse;
import aas2.ktaxa.CustomFont;
import aas2.ktaxa.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Utility class for showing various alert dialogs within the Activity.
 * <p>
 * Sets up common dialog elements such as titles, messages, buttons, and styling.
 * </p>
 */
public class MessageDialogHelper implements AsyncResponse {
	/**
	 * Must be an Activity: every dialog method and the task code cast it.
	 */
	public Context context;
	public ValueResolver preferences;
	public Typeface typefaceTitle, typefaceSecondary, typefaceLabel, typefaceButton, typefaceRegular;
	/**
	 * Read from preferences; each margin is scaleFactor × dp × density, rounded to pixels.
	 */
	public double scaleFactor;
	/**
	 * Buttons use this size, messages one more and titles two more, after the constructor's scale
	 * adjustment.
	 */
	public int baseTextSize;
	/**
	 * Set by showInfoDialog on this shared helper, so each info dialog replaces the text of the
	 * previous one.
	 */
	public String infoText;
	/**
	 * Multiplier for message line spacing; it stays 1 only until the constructor reads the stored
	 * value.
	 */
	public float lineSpacing = 1f;
	public NetworkHelper connectionChecker;
	/**
	 * Set by executeTask; onResult acts only when it holds the expected name.
	 */
	public String taskName;
	public double sizeRatio;

	/**
	 * Shows a cancelable dialog with a title, a message and an OK button wired to
	 * DialogCancelListener; the info button keeps whatever the layout gives it.
	 */
	public void showAlertDialog(String title, String message) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog1btn);

		// Density turns dp into pixels; the cast fails unless context is an Activity.
		float density = ((Activity) context).getResources().getDisplayMetrics().density;
		LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.LinearLayoutm);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
		// Each value is rounded by adding 0.5 before truncation: scaleFactor 1.0 and density 2.0
		// give (int) 20.5 = 20 px on each side.
		params.setMargins(
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5));
		layout.setLayoutParams(params);

		TextView messageView = (TextView) dialog.findViewById(R.id.txMessage);
		params = (LinearLayout.LayoutParams) messageView.getLayoutParams();
		params.setMargins(
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5),
				0,
				0);
		messageView.setLayoutParams(params);
		messageView.setLineSpacing(0.0f, lineSpacing);

		LinearLayout buttonLayout = (LinearLayout) dialog.findViewById(R.id.LinearLayoutBtn);
		params = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
		params.setMargins(
				0,
				(int) (scaleFactor * 15 * density + 0.5),
				0,
				0);
		buttonLayout.setLayoutParams(params);
		Button okButton = (Button) dialog.findViewById(R.id.btnOk);
		params = (LinearLayout.LayoutParams) okButton.getLayoutParams();
		params.setMargins(
				(int) (scaleFactor * 2 * density + 0.5),
				(int) (scaleFactor * 2 * density + 0.5),
				(int) (scaleFactor * 2 * density + 0.5),
				(int) (scaleFactor * 2 * density + 0.5));
		okButton.setLayoutParams(params);
		dialog.setCancelable(true);
		applyViewStyle(okButton, baseTextSize);
		okButton.setTextColor(Color.BLACK);
		okButton.setOnClickListener(new DialogCancelListener(this, dialog));

		TextView titleView = (TextView) dialog.findViewById(R.id.txTitle);
		applyViewStyle(titleView, baseTextSize + 2);
		// The typeface is set after applyViewStyle, so the bold title face wins over any face that
		// style applies.
		titleView.setTypeface(typefaceTitle, Typeface.BOLD);
		titleView.setText(title);

		applyViewStyle(messageView, baseTextSize + 1);
		messageView.setPadding(0, 0, (int) (scaleFactor * 2 * density + 0.5), 0);
		// A fixed decoded suffix is appended to every message.
		messageView.setText(new StringBuilder().insert(0, message).append(Literals.decodeSimple("")).toString());

		dialog.show();
		// Window sizing runs after show(), once the dialog window holds its attributes. Width
		// becomes 90% of screen width, for example 1080 px gives 972 px, and the height wraps the
		// content.
		DisplayMetrics metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		// A transparent window background leaves only the inflated layout visible.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(dialog.getWindow().getAttributes());
		layoutParams.width = (int) (screenWidth * 0.9f);
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(layoutParams);
	}

	/**
	 * Performs the same steps as showAlertDialog; a change to the margins or styling has to be
	 * repeated in each of the four dialog methods to keep them alike.
	 */
	public void showMessageDialog(String title, String message) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog1btn);

		float density = ((Activity) context).getResources().getDisplayMetrics().density;
		LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.LinearLayoutm);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
		params.setMargins(
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5));
		layout.setLayoutParams(params);

		TextView messageView = (TextView) dialog.findViewById(R.id.txMessage);
		params = (LinearLayout.LayoutParams) messageView.getLayoutParams();
		params.setMargins(
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5),
				0,
				0);
		messageView.setLayoutParams(params);
		messageView.setLineSpacing(0.0f, lineSpacing);

		LinearLayout buttonLayout = (LinearLayout) dialog.findViewById(R.id.LinearLayoutBtn);
		params = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
		params.setMargins(
				0,
				(int) (scaleFactor * 15 * density + 0.5),
				0,
				0);
		buttonLayout.setLayoutParams(params);
		Button okButton = (Button) dialog.findViewById(R.id.btnOk);
		params = (LinearLayout.LayoutParams) okButton.getLayoutParams();
		params.setMargins(
				(int) (scaleFactor * 2 * density + 0.5),
				(int) (scaleFactor * 2 * density + 0.5),
				(int) (scaleFactor * 2 * density + 0.5),
				(int) (scaleFactor * 2 * density + 0.5));
		okButton.setLayoutParams(params);
		dialog.setCancelable(true);
		applyViewStyle(okButton, baseTextSize);
		okButton.setTextColor(Color.BLACK);
		okButton.setOnClickListener(new DialogCancelListener(this, dialog));

		TextView titleView = (TextView) dialog.findViewById(R.id.txTitle);
		applyViewStyle(titleView, baseTextSize + 2);
		titleView.setTypeface(typefaceTitle, Typeface.BOLD);
		titleView.setText(title);

		applyViewStyle(messageView, baseTextSize + 1);
		messageView.setPadding(0, 0, (int) (scaleFactor * 2 * density + 0.5), 0);
		messageView.setText(new StringBuilder().insert(0, message).append(Literals.decodeSimple("")).toString());

		dialog.show();
		DisplayMetrics metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(dialog.getWindow().getAttributes());
		layoutParams.width = (int) (screenWidth * 0.9f);
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(layoutParams);
	}

	/**
	 * Like showMessageDialog, but the info button is set to GONE so it takes no room, and a long
	 * message can scroll.
	 */
	public void showDialogNoInfo(String title, String message) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog1btn);
		Button infoButton = (Button) dialog.findViewById(R.id.btnInfo);
		infoButton.setVisibility(View.GONE);
		float density = ((Activity) context).getResources().getDisplayMetrics().density;
		LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.LinearLayoutm);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
		params.setMargins(
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5));
		layout.setLayoutParams(params);

		TextView messageView = (TextView) dialog.findViewById(R.id.txMessage);
		params = (LinearLayout.LayoutParams) messageView.getLayoutParams();
		params.setMargins(
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5),
				0,
				0);
		messageView.setLayoutParams(params);
		// Lets the message text scroll inside its view when it is taller than the view.
		messageView.setMovementMethod(new ScrollingMovementMethod());
		messageView.setLineSpacing(0.0f, lineSpacing);

		LinearLayout buttonLayout = (LinearLayout) dialog.findViewById(R.id.LinearLayoutBtn);
		params = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
		params.setMargins(
				0,
				(int) (scaleFactor * 15 * density + 0.5),
				0,
				0);
		buttonLayout.setLayoutParams(params);
		Button okButton = (Button) dialog.findViewById(R.id.btnOk);
		params = (LinearLayout.LayoutParams) okButton.getLayoutParams();
		params.setMargins(
				(int) (scaleFactor * 2 * density + 0.5),
				(int) (scaleFactor * 2 * density + 0.5),
				(int) (scaleFactor * 2 * density + 0.5),
				(int) (scaleFactor * 2 * density + 0.5));
		okButton.setLayoutParams(params);
		dialog.setCancelable(true);
		applyViewStyle(okButton, baseTextSize);
		okButton.setTextColor(Color.BLACK);
		okButton.setOnClickListener(new DialogCancelListener(this, dialog));

		TextView titleView = (TextView) dialog.findViewById(R.id.txTitle);
		applyViewStyle(titleView, baseTextSize + 2);
		titleView.setTypeface(typefaceTitle, Typeface.BOLD);
		titleView.setText(title);

		applyViewStyle(messageView, baseTextSize + 1);
		messageView.setPadding(0, 0, (int) (scaleFactor * 2 * density + 0.5), 0);
		messageView.setText(new StringBuilder().insert(0, message).append(Literals.decodeSimple("")).toString());

		dialog.show();
		DisplayMetrics metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(dialog.getWindow().getAttributes());
		layoutParams.width = (int) (screenWidth * 0.9f);
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(layoutParams);
	}

	/**
	 * Adds a visible info button labelled buttonText and handled by InfoButtonListener, which
	 * receives this helper. The message margins here are 5 scaled dp rather than 10.
	 */
	public void showInfoDialog(String title, String message, String infoText, String buttonText) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog1btn);
		float density = ((Activity) context).getResources().getDisplayMetrics().density;

		LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.LinearLayoutm);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
		params.setMargins(
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5),
				(int) (scaleFactor * 10 * density + 0.5));
		layout.setLayoutParams(params);

		TextView messageView = (TextView) dialog.findViewById(R.id.txMessage);
		params = (LinearLayout.LayoutParams) messageView.getLayoutParams();
		params.setMargins(
				(int) (scaleFactor * 5 * density + 0.5),
				(int) (scaleFactor * 5 * density + 0.5),
				0,
				0);
		messageView.setLayoutParams(params);
		messageView.setMovementMethod(new ScrollingMovementMethod());
		messageView.setLineSpacing(0.0f, lineSpacing);

		LinearLayout buttonLayout = (LinearLayout) dialog.findViewById(R.id.LinearLayoutBtn);
		params = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
		params.setMargins(
				0,
				(int) (scaleFactor * 15 * density + 0.5),
				0,
				0);
		buttonLayout.setLayoutParams(params);

		Button okButton = (Button) dialog.findViewById(R.id.btnOk);
		params = (LinearLayout.LayoutParams) okButton.getLayoutParams();
		params.setMargins(
				(int) (scaleFactor * 2 * density + 0.5),
				(int) (scaleFactor * 2 * density + 0.5),
				(int) (scaleFactor * 2 * density + 0.5),
				(int) (scaleFactor * 2 * density + 0.5));
		okButton.setLayoutParams(params);
		// Kept on the helper, where the listener built below can reach it; each call overwrites
		// the previous value.
		this.infoText = infoText;
		dialog.setCancelable(true);

		Button infoButton = (Button) dialog.findViewById(R.id.btnInfo);
		applyViewStyle(infoButton, baseTextSize);
		// Color.parseColor throws IllegalArgumentException if the decoded colour string cannot be
		// parsed.
		infoButton.setTextColor(Color.parseColor(Literals.decodeSimple("")));
		infoButton.setText(buttonText);
		infoButton.setOnClickListener(new InfoButtonListener(this));
		applyViewStyle(okButton, baseTextSize);
		okButton.setTextColor(Color.BLACK);
		okButton.setOnClickListener(new DialogCancelListener(this, dialog));

		TextView titleView = (TextView) dialog.findViewById(R.id.txTitle);
		applyViewStyle(titleView, baseTextSize + 2);
		titleView.setTypeface(typefaceTitle, Typeface.BOLD);
		titleView.setText(title);

		applyViewStyle(messageView, baseTextSize + 1);
		messageView.setPadding(0, 0, (int) (scaleFactor * 2 * density + 0.5), 0);
		messageView.setText(new StringBuilder().insert(0, message).append(Literals.decodeSimple("")).toString());

		dialog.show();
		DisplayMetrics metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(dialog.getWindow().getAttributes());
		layoutParams.width = (int) (screenWidth * 0.9f);
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(layoutParams);
	}

	/**
	 * Typefaces load first, then the numeric settings. Each parse throws if the stored value is
	 * null or not a number, so construction fails without these preferences.
	 */
	public MessageDialogHelper(Context context) {
		this.context = context;
		loadTypefaces();
		PreferenceStore store = new PreferenceStore(this.context);
		preferences = new ValueResolver();
		connectionChecker = new NetworkHelper(this.context);
		scaleFactor = Double.parseDouble(store.getValue(Literals.decodeSimple("")));
		baseTextSize = Integer.parseInt(store.getValue(Literals.decodeSimple("")));
		sizeRatio = Double.parseDouble(store.getValue(Literals.decodeSimple("")));
		// Larger scales shrink text: above 1.125 the base size drops by 2 (16 becomes 14), at
		// exactly 1.125 it drops by 1, and below that it is kept.
		if (scaleFactor > 1.125) baseTextSize -= 2;
		else if (scaleFactor == 1.125) --baseTextSize;
		lineSpacing = Float.parseFloat(store.getValue(Literals.decodeSimple("")));
	}

	/**
	 * Static entry point that runs the private executeTask on the given helper.
	 */
	public static void startTask(MessageDialogHelper helper) {
		helper.executeTask();
	}

	/**
	 * Expects at least five typefaces from CustomFont, taken by position, with the family chosen
	 * by a stored preference value.
	 */
	private void loadTypefaces() {
		CustomFont fontHelper = new CustomFont(context);
		PreferenceStore store = new PreferenceStore(context);
		Typeface[] typefaces = fontHelper.loadTypefaces(
				store.getValue(Literals.decodeSimple("")));
		typefaceTitle = typefaces[0];
		typefaceSecondary = typefaces[1];
		typefaceButton = typefaces[2];
		typefaceRegular = typefaces[3];
		typefaceLabel = typefaces[4];
	}

	/**
	 * When online, it waits 100 ms, records the task name, and registers this helper as delegate
	 * before execute, so the result comes back to onResult. When offline it only shows a notice,
	 * and taskName stays unchanged.
	 */
	private void executeTask() {
		if (connectionChecker.isOnline(context)) {
			try {
				// An interruption during the short wait is ignored, and the task still starts.
				Thread.sleep(100);
			} catch (Exception ignored) {
			}
			taskName = Literals.decodeSimple("");
			AsyncFunctionTasks task = new AsyncFunctionTasks((Activity) context, taskName);
			task.delegate = this;
			task.execute(preferences.resolve(Literals.decodeSimple("")));
		} else {
			showNotice(Literals.decodeSimple(""), Literals.decodeSimple(""));
		}
	}

	/**
	 * Creates a FontManager on each call and passes the size with a fixed decoded style value.
	 */
	private void applyViewStyle(TextView view, int textSize) {
		new FontManager((Activity) context).applyBasicStyle(
				view, textSize, Literals.decodeSimple(""));
	}

	/**
	 * Both the title and the message go through ToastMessenger along with a fixed decoded
	 * argument.
	 */
	private void showNotice(String title, String message) {
		new ToastMessenger((Activity) context).showMessage(
				(Activity) context, Literals.decodeSimple(""), title, message);
	}

	/**
	 * Receives the task output. taskName is null until executeTask has run online; output for any
	 * other name is ignored.
	 */
	@Override
	public void onResult(String output) {
		if (taskName.equals(Literals.decodeSimple(""))) {
			showResult(output);
		}
	}

	/**
	 * Shows the output under a title resolved through ValueResolver.
	 */
	private void showResult(String output) {
		showNotice(preferences.resolve(Literals.decodeSimple("")), output);
	}
}
