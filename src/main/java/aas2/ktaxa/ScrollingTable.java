/*
 * Lines up the columns of a header table with those of a body table, looking both up by ID among
 * its own children. After each normal layout pass it measures every body row cell, keeps the
 * widest width seen for each column index, and gives the header cell at that index the same width.
 */
package aas2.ktaxa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.LinkedList;
import java.util.List;

public class ScrollingTable extends LinearLayout 
{
	 @Override
	 public void onLayout(boolean changed, int left, int top, int right, int bottom) 
	 {
		  super.onLayout(changed, left, top, right, bottom);

		  // Holds one maximum width per column index; for example, body rows with widths [40, 60]
		  // and [50, 30, 20] give [50, 60, 20].
		  List<Integer> maxWidthsList = new LinkedList<>();
		  
		  TableLayout headerTable = findViewById(R.id.HeaderTable);
		  TableLayout bodyTable = findViewById(R.id.BodyTable);

		  for (int i = 0; i < bodyTable.getChildCount(); i++) 
		  {
		      TableRow row  = (TableRow)bodyTable.getChildAt(i);
		      
		      for (int j = 0; j < row.getChildCount(); j++)
		      {
		          View targetView = row.getChildAt(j);
		          Integer currentMaxWidth = targetView.getWidth();
		          
		          // The first row that reaches column j adds its width, so rows with fewer columns
		          // still count for the columns they have.
		          if (maxWidthsList.size() <= j) 
		          {
		        	  maxWidthsList.add(currentMaxWidth);
		          }
		          else
		          if (currentMaxWidth > maxWidthsList.get(j)) 
		          {
		        	  // The remove-then-add pair replaces the stored maximum at index j.
		        	  maxWidthsList.remove(j);
		        	  maxWidthsList.add(j, currentMaxWidth);
		          }
		      }
		  }

		  for (int i = 0; i < headerTable.getChildCount(); i++) 
		  {
		      TableRow row  = (TableRow)headerTable.getChildAt(i);
		      
		      // Only columns present both in the header row and in some body row are sized.
		      for (int j = 0; j < row.getChildCount() && j < maxWidthsList.size(); j++)
		      {
		          View targetView = row.getChildAt(j);
		          TableRow.LayoutParams params = (TableRow.LayoutParams) targetView.getLayoutParams();
		          // Changing the params does not request a new layout by itself, so the width
		          // takes effect on a later layout pass.
		          params.width = maxWidthsList.get(j);
		      }
		  }
	 }
	  
	 public ScrollingTable(Context context) 
	 {
	     super(context);
	 }

	 public ScrollingTable(Context context, AttributeSet attrs) 
	 {
	     super(context, attrs);
	 }
}
