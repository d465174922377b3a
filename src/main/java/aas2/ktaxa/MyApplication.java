/*
 * Holds app-wide state in the Application object so activities can share it: two MatrixCursors,
 * page and selection indexes, a query, a message, five typefaces and a search string. Each field
 * is reached only through its getter and setter, and nothing is synchronized or persisted, so
 * values last only while the process lives.
 */
package aas2.ktaxa;

import android.app.Application;
import android.database.MatrixCursor;
import android.graphics.Typeface;

import com.app.ui.name.StringDecoder;

public class MyApplication extends Application {

	/**
	 * The setter stores the caller's cursor reference as is, so a cursor closed elsewhere is also
	 * closed here; listCursor works the same way.
	 */
	private MatrixCursor resultCursor;
	private MatrixCursor listCursor;
	/**
	 * Both indexes start at zero, and their setters accept any int without a range check.
	 */
	private int pageIndex = 0;
	private int selectedIndex = 0;
	private String query = "";
	/**
	 * Unlike query and searchText, which start empty, the message starts from a decoded default.
	 */
	private String message = StringDecoder.decode("");
	/**
	 * getTypefaceMono and setTypefaceMono read and write this field.
	 */
	private Typeface typefaceMonoAlt;
	private Typeface typefaceTitle;
	private Typeface typefaceSerif;
	private Typeface typefaceRegular;
	private Typeface typefaceBold;
	private String searchText = "";
	
	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public MatrixCursor getResultCursor() {
		return resultCursor;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}
	
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
	
	public String getQuery() {
		return query;
	}

	public MatrixCursor getListCursor() {
		return listCursor;
	}

	public String getMessage() {
		return this.message;
	}

	 
	public Typeface getTypefaceMono() {
		return typefaceMonoAlt;
	}
	
	public Typeface getTypefaceTitleValue() {
		return typefaceTitle;
	}
	
	public Typeface getTypefaceSerif() {
		return typefaceSerif;
	}


	public Typeface getTypefaceRegular() {
		return typefaceRegular;
	}
	
	public Typeface getTypefaceBold() {
		return typefaceBold;
	}
	
	public void setResultCursor(MatrixCursor result) {
		this.resultCursor = result;
	}

	public void setListCursor(MatrixCursor lists) {
		this.listCursor = lists;
	}
	public void setQuery(String query) {
		this.query = query;
	}

	public void setMessage(String msg) {
		this.message = msg;
	}

	public void setTypefaceMono(Typeface typeface) {
		this.typefaceMonoAlt = typeface;
	}
	
	public void setTypefaceTitle(Typeface typeface) {
		this.typefaceTitle = typeface;
	}
	
	public void setTypefaceSerif(Typeface typeface) {
		this.typefaceSerif = typeface;
	}
	
	public void setTypefaceRegular(Typeface typefaceRegular) {
		this.typefaceRegular = typefaceRegular;
	}
	
	public void setTypefaceBold(Typeface typefaceBold) {
		this.typefaceBold = typefaceBold;
	}
	
	public String getSearchText() {
		return searchText;
	}
	
	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}
	
}
