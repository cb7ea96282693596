package com.talreren.dce;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Wraps a string into lines that fit a pixel width and an optional height, then draws them.
 * layoutText records each line as start and end indices into the text, plus the total height and
 * whether the text was cut off. drawLines reads those results, so it must follow layoutText. paint
 * and fontMetricsInt are never set here and must be assigned before layout.
 */
public final class TextLayout {
	public final int[] starts;
	public final int[] ends;
	public int lineCount;
	public int height;
	public final Rect bounds;
	public Paint paint;
	public Paint.FontMetricsInt fontMetricsInt;
	public boolean overflow;
	public String text;
	
	{
		// At most 1024 lines are kept, and running out of slots sets overflow just as a full
		// height does.
		this.starts = new int[1024];
		this.ends = new int[1024];
		this.lineCount = 0;
		this.height = 0;
		this.bounds = new Rect();
		this.text = null;
		this.overflow = false;
	}
	
	public final int layoutText(final String text, final int maxWidth, final int maxHeight) {
		this.lineCount = 0;
		this.height = 0;
		this.text = text;
		this.overflow = false;
		this.paint.getTextBounds("i", 0, 1, this.bounds);
		// The width of "i" sets how many characters the first line tries: maxWidth 200 with a 4 px
		// "i" starts at 50. Later lines start from the end of the text and shrink.
		final int maxChars = maxWidth / this.bounds.width();
		final int length = text.length();
		if (length < 1) {
			return 0;
		}
		// Ascent is negative, so ascent -12 and descent 4 give a 16 px line.
		final int lineHeight = -this.fontMetricsInt.ascent + this.fontMetricsInt.descent;
		int end = Math.min(maxChars, length);
		int start = 0;
		while (true) {
			// skip whitespace at the start of a line
			if (start < length) {
				final char first = text.charAt(start);
				if (first == '\n' || first == '\r' || first == '\t' || first == ' ') {
					++start;
					continue;
				}
			}
			// shorten the line until it fits the width and holds no line break
			int previousEnd = end + 1;
			while (end < previousEnd && end > start) {
				int breakIndex = text.indexOf("\n", start);
				this.paint.getTextBounds(text, start, end, this.bounds);
				if ((breakIndex < start || breakIndex >= end) && this.bounds.width() <= maxWidth) {
					break;
				}
				final int last = end - 1;
				if (breakIndex < start || breakIndex > last) {
					final int lastSpace = text.lastIndexOf(" ", last);
					final int lastDash = text.lastIndexOf("-", last);
					if (lastSpace > start && (lastDash < start || lastSpace > lastDash)) {
						breakIndex = lastSpace;
					}
					else if (lastDash > start) {
						breakIndex = lastDash;
					}
				}
				if (breakIndex >= start && breakIndex <= last) {
					final char lastChar = text.charAt(last);
					if (lastChar != '\n' && lastChar != ' ') {
						++breakIndex;
					}
					previousEnd = end;
					end = breakIndex;
					continue;
				}
				previousEnd = end;
				end = last;
			}
			if (start >= end) {
				break;
			}
			final int trailing;
			// A newline or space that ends a line inside the text is left out of the stored end.
			if (end < length) {
				final char lastChar = text.charAt(end - 1);
				if (lastChar == '\n' || lastChar == ' ') {
					trailing = 1;
				}
				else {
					trailing = 0;
				}
			}
			else {
				trailing = 0;
			}
			// A maxHeight of 0 or less means no limit. Otherwise leading is added between lines:
			// with a 16 px line and 2 px leading, two lines take 34 px and a third needs 52.
			if (maxHeight <= 0 || this.height + (this.height > 0 ? this.fontMetricsInt.leading : 0) + lineHeight <= maxHeight) {
				final int index = this.lineCount;
				if (index < this.starts.length) {
					this.starts[index] = start;
					this.ends[index] = end - trailing;
					this.lineCount = index + 1;
					if (this.height > 0) {
						this.height += this.fontMetricsInt.leading;
					}
					this.height += lineHeight;
					if (end >= length) {
						break;
					}
					start = end;
					end = length;
					continue;
				}
			}
			this.overflow = true;
			break;
		}
		return this.height;
	}
	
	public final void drawLines(final Canvas canvas, float x, float y) {
		if (this.height == 0) {
			return;
		}
		final int ascent = -this.fontMetricsInt.ascent;
		final int lineGap = this.fontMetricsInt.descent + this.fontMetricsInt.leading;
		final int lineCount = this.lineCount;
		int i = 0;
		final int lastLine = lineCount - 1;
		while (i < lineCount) {
			String s;
			// On overflow, the last line's final three characters give way to an ellipsis, so
			// "abcdefg" is drawn as "abcd...".
			if (this.overflow && i == lastLine) {
				if (this.ends[i] - this.starts[i] > 3) {
					s = this.text.substring(this.starts[i], this.ends[i] - 3) + "...";
				}
				else {
					s = this.text.substring(this.starts[i], this.ends[i]);
				}
			}
			else {
				s = this.text.substring(this.starts[i], this.ends[i]);
			}
			// y starts at the top of a line: adding ascent moves it to the baseline, and descent
			// plus leading moves it to the next line's top.
			y += ascent;
			canvas.drawText(s, x, y, this.paint);
			y += lineGap;
			++i;
		}
	}
}
