/*
 * Paints drawing layers over this view's children. dispatchDraw walks mLayers in ascending key
 * order, skips hidden layers, and draws each item by its media type with the item's style or its
 * layer's default style. Before each item it hands the item the shared mTransform. When a scan
 * region is set, alignMatrixToRegion moves that matrix's translation onto the region's corner for
 * the draw and then takes the same move back off. mLayers stays null until the owner assigns it
 * (CameraView gives it the layer manager's map), and until then nothing is drawn.
 */
package com.talreren.dce;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentSkipListMap;

class CameraViewCanvas extends FrameLayout {
  /**
   * Maps Integer layer ids to DrawingLayer; the skip list keeps keys sorted, so higher ids are
   * drawn later and appear on top.
   */
  public ConcurrentSkipListMap mLayers;
  public PointTransformer mTransform;
  public PointTransformer mBaseTransform;
  /**
   * When non-null, each item is drawn with the transform shifted so that its translation lands on
   * this region's corner.
   */
  public RectF mScanRegion;
  public final Path mPath;
  public final TextLayout mTextPainter;
  public int mTextHeight;
  public final float mDensity;
  /**
   * The offset applied by the last forward alignMatrixToRegion call, kept so the undo call removes
   * exactly that shift.
   */
  private float mLastMoveX;
  private float mLastMoveY;

  public CameraViewCanvas(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.mLayers = null;
    this.mPath = new Path();
    this.mTextHeight = 0;
    this.mDensity = this.getResources().getDisplayMetrics().density;
    this.mTextPainter = new TextLayout();
  }

  @Override
  public final void dispatchDraw(Canvas canvas) {
    // Children are drawn first so that every layer paints above them.
    super.dispatchDraw(canvas);
    if (this.mLayers != null && !this.mLayers.isEmpty()) {
      Iterator iterator = this.mLayers.keySet().iterator();

      while (iterator.hasNext()) {
        int key = (Integer) iterator.next();
        DrawingLayer layer = (DrawingLayer) this.mLayers.get(key);
        if (layer != null && layer.isVisible()) {
          ArrayList<DrawingItem> items = layer.getDrawingItems();
          if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); ++i) {
              DrawingItem item = items.get(i);
              // A null entry ends drawing for this layer; items after it are skipped.
              if (item == null) {
                break;
              }

              if (this.mTransform != null) {
                // The item gets the same transform object, so the region shift made below also
                // moves this item's drawing.
                item.setTransform(this.mTransform);
                if (this.mScanRegion != null && this.mTransform.matrix != null) {
                  this.alignMatrixToRegion(false);
                }
              }

              // An item's own style id wins; otherwise the layer's default for the item's state
              // and media type is used.
              DrawingStyle style = DrawingStyleManager.getDrawingStyle(item.getDrawingStyleId());
              if (style == null) {
                style = DrawingStyleManager.getDrawingStyle(layer.getDefaultStyleId(item.getState(), item.getMediaType()));
              }

              int type = item.getMediaType();
              float density = this.mDensity;
              PointF[] points;
              PointF corner;
              RectF rect;
              // Media types handled: 2 quad, 1 rect, 4 text, 32 line; any other type draws nothing
              // but still gets the undo shift below.
              if (type == 2) {
                points = ((QuadDrawingItem) item).amendDrawingPoints(density);
                if (points != null) {
                  this.mPath.reset();
                  corner = points[0];
                  this.mPath.moveTo(corner.x, corner.y);
                  corner = points[1];
                  this.mPath.lineTo(corner.x, corner.y);
                  corner = points[2];
                  this.mPath.lineTo(corner.x, corner.y);
                  corner = points[3];
                  this.mPath.lineTo(corner.x, corner.y);
                  this.mPath.close();
                  // Fill is painted before stroke so the outline stays visible on top of it.
                  canvas.drawPath(this.mPath, style.getPaintFill());
                  canvas.drawPath(this.mPath, style.getPaintStroke());
                }
              } else if (item.getMediaType() == 1) {
                rect = ((RectDrawingItem) item).amendDrawingRect(density);
                if (rect != null) {
                  canvas.drawRect(rect, style.getPaintFill());
                  canvas.drawRect(rect, style.getPaintStroke());
                }
              } else if (item.getMediaType() == 4) {
                TextDrawingItem textItem = (TextDrawingItem) item;
                PointF point = textItem.amendDrawingPoint(density);
                int width = textItem.amendDrawingWidth(density);
                int height = textItem.amendDrawingHeight(density);
                Paint paint = style.getPaintText();
                this.mTextPainter.fontMetricsInt = paint.getFontMetricsInt();
                this.mTextPainter.paint = paint;
                // Width and height shrink by 20 px, leaving 10 px of padding on each side to match
                // the +10 origin used when drawing the lines.
                this.mTextHeight = this.mTextPainter.layoutText(textItem.getText(), width - 20, height - 20);
                // Id 999 is the tip layer, whose text gets no box; other boxes take the laid-out
                // text height when the item height is 0 or less.
                if (key != 999) {
                  rect = new RectF(point.x, point.y, point.x + (float) width, point.y + (float) (height > 0 ? height : this.mTextHeight));
                  canvas.drawRect(rect, style.getPaintFill());
                  canvas.drawRect(rect, style.getPaintStroke());
                }
                this.mTextPainter.drawLines(canvas, point.x + 10.0F, point.y + 10.0F);
              } else if (item.getMediaType() == 32) {
                LineDrawingItem lineItem = (LineDrawingItem) item;
                PointF start = lineItem.amendStartPoint(density);
                PointF end = lineItem.amendEndPoint(density);
                canvas.drawLine(start.x, start.y, end.x, end.y, style.getPaintStroke());
              }

              // Same condition as the forward shift above, so every shifted item is shifted back
              // before the next one.
              if (this.mTransform != null && this.mScanRegion != null && this.mTransform.matrix != null) {
                this.alignMatrixToRegion(true);
              }
            }
          }
        }
      }

    }
  }

  /**
   * Uses the matrix translation terms (values 2 and 5). A negative x scale counts as mirrored and
   * aligns to the region's right edge instead of its left. Example: translation x 30 and region
   * left 100 give moveX 70, so the translation becomes 100; the undo call then posts -70 and
   * restores 30.
   */
  public final void alignMatrixToRegion(boolean isUndo) {
    float[] value = new float[9];
    this.mTransform.matrix.getValues(value);
    boolean isImageMirror = false;
    Matrix matrix = this.mTransform.matrix;
    if (matrix != null) {
      float[] viewValues = new float[9];
      matrix.getValues(viewValues);
      isImageMirror = viewValues[0] < 0.0F;
    }

    float moveX;
    if (!isImageMirror) {
      moveX = this.mScanRegion.left - value[2];
    } else {
      moveX = this.mScanRegion.right - value[2];
    }

    float moveY = this.mScanRegion.top - value[5];
    // With isUndo the offset stored by the last forward move is applied negated.
    if (isUndo) {
      this.mTransform.matrix.postTranslate(-this.mLastMoveX, -this.mLastMoveY);
    } else {
      this.mLastMoveX = moveX;
      this.mLastMoveY = moveY;
      this.mTransform.matrix.postTranslate(moveX, moveY);
    }

  }
}
