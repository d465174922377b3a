package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.ChoiceArrays;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.FontManager;
import com.app.ui.name.MenuItemClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ToastMessenger;

public class MenuBtnItem  {
	
	public Activity activity;
	public Context context;
	public Typeface typefaceMain;
	public Typeface typefaceMono;
	public Typeface typefaceAlt;
	public Typeface typefaceBody;
	public Typeface typefaceLight;
	
	public double scaleFactor; //Text size depends on screen resolution & user's selection
	public int textSize;
	
	//Setting stored for font & size 
    public PreferenceStore settings;
	
	public MenuBtnItem(Context cBS){
		this.context = cBS; 
		
		//Get the activity
		activity = (Activity)context;
		
		//Get settings for font
		settings = new PreferenceStore(context);	
		
		//User enlargement multiply the adjustment factor
		scaleFactor = Double.parseDouble(settings.getValue(StringDecoder.decode(""))) * 0.7;
		
		//Set the text size according to user settings.
		int textMultiplier = 0;
		String fz = settings.getValue(StringDecoder.decode(""));
		//Set the text Mulitplier
		textMultiplier = Integer.parseInt(fz);
	    //Set the text size
		this.textSize = (int)Math.round(textMultiplier * 0.7);
	}
	
	//Show sub menus
	//SUBMENUS---------------------------------------------
	public void showSubMenu(String combinedItem, int menuWidth, String bkg, RelativeLayout rl){
		//Reduce the size for large scale factors
		double tweakFactor = scaleFactor;
		if (scaleFactor>1.23) tweakFactor = tweakFactor*0.9;
		
		//Hide the keyboard
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(""));
	    imm.hideSoftInputFromWindow(rl.getWindowToken(), 0);
		
	    //Create font object
		loadFonts();
		
		//Gone to hide the old submenu
		rl.setVisibility(View.GONE);

		//Set submenu height & width
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl.getLayoutParams();
		
		//Set a relative button height
		double f = activity.getResources().getDisplayMetrics().density;
		double buttonHeight = 5*(f)+.5;
		buttonHeight=buttonHeight*tweakFactor;
		int bH = (int)Math.round(buttonHeight);
		
		//Background resource for the submenu choices
		int buttonResource = activity.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), activity.getPackageName());
	 	
		//Set the width of the sub menus
		LinearLayout menuframe = (LinearLayout)activity.findViewById(R.id.menubar_itemframe);
		RelativeLayout.LayoutParams paramsMenuFrame = (RelativeLayout.LayoutParams) menuframe.getLayoutParams();
		paramsMenuFrame.width = (int)Math.round((menuWidth * f + 0.5)*tweakFactor);
		menuframe.setLayoutParams(paramsMenuFrame);
		
		//Remove the table
		TableLayout tblMenu = (TableLayout)activity.findViewById(R.id.TableLayoutSub);
		tblMenu.removeAllViews();
		
		//Position the scroll view
		ScrollView scrollMain = (ScrollView)activity.findViewById(R.id.ScrollViewMain);
		scrollMain.scrollTo(0, 0);

		//Show the submenu box
		rl.setVisibility(View.VISIBLE);

		//Add the menu choices submenu
		ChoiceArrays choiceArrays = new ChoiceArrays();
		String[] menus;
		if (combinedItem.equals(StringDecoder.decode(""))){
			 menus = new String[]{StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")}; 
		}else{
			return;
		}
		
		//Add buttons to the table 
		for (int r = 0; r<menus.length; r++){
		  //For each row		
		  TableRow tr = new TableRow(activity);
		  Button button = new Button(activity);
		  //Set the button text
		  button.setText(menus[r]);
	      styleText(button, textSize + 2);
	      //Default button background
	      button.setBackgroundResource(R.drawable.submenu_button_bg);
		  button.setTextColor(Color.BLACK);
	      //For the blank line row
		  Button btnBlank = new Button(activity);
		  if  (r != 2){
			  int H = bH;
			  btnBlank.setBackgroundColor(0x00000000);
			  btnBlank.setHeight(H);
		  }else{
			  int H = (int)Math.round(buttonHeight);
			  //set the blank line
			  btnBlank.setBackgroundColor(0x00000000);
			  btnBlank.setHeight(H);
		  }
		  
		  //First row is a background row
		  if (r==0){
			  button.setBackgroundResource(R.drawable.submenu_title_bg);
			  button.setTextColor(Color.WHITE);
			  button.setTypeface(typefaceMain,Typeface.BOLD);
		  }
		  
		  //Submenu choices
		  if (r>=1){
			  button.setBackgroundResource(buttonResource);
			  button.setTextColor(Color.DKGRAY);
			  button.setTypeface(typefaceMain);
		  }
		  
		  //Button click
		  button.setOnClickListener(new MenuItemClickListener(this,rl,menus,bkg));
		  tr.addView(button);
		  tblMenu.addView(tr,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		  //Blank Row
		  TableRow trBlank = new TableRow(activity);
		  trBlank.addView(btnBlank);
		  tblMenu.addView(trBlank,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}	
	}

	private String[] splitAtDelimiter(String str, String delim) {
	    // at most two tokens are collected
		final String tokens[]=new String[2]; 
		
	    // getting length of string str
	    int inx = 0;
	        int strlen = str.length();
	        tokens[inx]="";

	    // traversing str from start to end
	    for(int i = 0; i < strlen; ++i)
	    {
	        // when the character matches the delimiter, start the next token
	        if(str.substring(i, i + 1).  equals(delim))
	        {
	        	inx++;
	        	if (inx>1) return tokens;
	        	tokens[inx]="";
	        }
	        else
	            tokens[inx] = tokens[inx] + str.substring(i, i + 1);
	    }
	    return tokens;
	}
	
	//Load the fonts
	private void loadFonts(){
		//Create font object		
		CustomFont cf = new CustomFont(context);
		//Load selected font into objects
		Typeface[] typefaces_returned= cf.loadTypefaces(settings.getValue(StringDecoder.decode("")));
		//Get typefaces
		typefaceMain = typefaces_returned[0];
		typefaceMono = typefaces_returned[1];
		typefaceAlt=typefaces_returned[2];
		typefaceBody=typefaces_returned[3];
		typefaceLight=typefaces_returned[4];
	}
	
	//Take Screenshot & Share
	public static void shareFromItem(MenuBtnItem menuItem) {
	    menuItem.shareScreenshot();
	}

	/**
	 * Takes a screenshot and shares it via {@link FileShareHelper}.
	 */
	private void shareScreenshot() {
	    TakeScreenShot screenShot = new TakeScreenShot(context);
	    String path = screenShot.takeScreenShot();
	    FileShareHelper fileShareHelper = new FileShareHelper(context);
	    fileShareHelper.shareFile(path);
	}
	
	//Set style to a view
	private void styleText(TextView rc, int textSize) {
	    FontManager fontManager = new FontManager((android.app.Activity) context);
	    fontManager.applyBasicStyle(rc, textSize, "");
	}
	
	//Display messages
	private void showDialog(String title, String message) {
	    ToastMessenger toastMessenger = new ToastMessenger((android.app.Activity) context);
	    toastMessenger.showMessage((android.app.Activity) context, title, message, "");
	}

	private void showMessage(String msg) {
	    ToastMessenger toastMessenger = new ToastMessenger(activity);
	    toastMessenger.showLongAlert(msg);
	}

	private void onMessage(String msg) {
	    // Ignored.
	}

	private void onError(String error) {
	    // Ignored.
	}

	//Get text inputs
	public void onTextInput(EditText txt_in, String THuCode) {
	}

	
}
