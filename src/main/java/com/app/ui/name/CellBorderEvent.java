/*
 * Draws custom cell borders for iText PDF tables as a cell event. Each of the four edges with a
 * non-null dash-style applier is stroked along the cell's layout rectangle, and a null applier
 * means that edge is skipped. Every side saves and restores the graphics state around its own
 * stroke, so one side's dash pattern does not carry into the next side or into later drawing on
 * the canvas.
 */
package com.app.ui.name;

import aas2.ktaxa.CreatePdfFile;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;

public class CellBorderEvent implements PdfPCellEvent {

	public final CreatePdfFile file;
	public DashStyleApplier bottomLine;
	public DashStyleApplier rightLine;
	public DashStyleApplier leftLine;
	public DashStyleApplier topLine;

	public CellBorderEvent(CreatePdfFile file, DashStyleApplier leftLine, DashStyleApplier rightLine,
			DashStyleApplier topLine, DashStyleApplier bottomLine) {
		this.file = file;
		this.leftLine = leftLine;
		this.rightLine = rightLine;
		this.topLine = topLine;
		this.bottomLine = bottomLine;
	}

	public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
		// Borders go on the table's line canvas, which iText paints above cell backgrounds and
		// below text.
		PdfContentByte cb = canvases[PdfPTable.LINECANVAS];

		if (this.topLine != null) {
			cb.saveState();
			this.topLine.applyDashStyle(cb);
			// Horizontal edges run from right to left. The direction does not change a solid line,
			// but it sets the end where a dash pattern starts.
			cb.moveTo(position.getRight(), position.getTop());
			cb.lineTo(position.getLeft(), position.getTop());
			cb.stroke();
			cb.restoreState();
		}

		if (this.bottomLine != null) {
			cb.saveState();
			this.bottomLine.applyDashStyle(cb);
			cb.moveTo(position.getRight(), position.getBottom());
			cb.lineTo(position.getLeft(), position.getBottom());
			cb.stroke();
			cb.restoreState();
		}

		if (this.rightLine != null) {
			cb.saveState();
			this.rightLine.applyDashStyle(cb);
			cb.moveTo(position.getRight(), position.getTop());
			cb.lineTo(position.getRight(), position.getBottom());
			cb.stroke();
			cb.restoreState();
		}

		if (this.leftLine != null) {
			cb.saveState();
			this.leftLine.applyDashStyle(cb);
			cb.moveTo(position.getLeft(), position.getTop());
			cb.lineTo(position.getLeft(), position.getBottom());
			cb.stroke();
			cb.restoreState();
		}
	}
}
