/*
 * Per-item drawing state shared by concrete drawing items: a generic drawing area, two point
 * transforms, layer membership, state, style ID, coordinate base and a name-keyed map of notes,
 * with subclasses supplying the media type. The clone method uses Object.clone, which copies field
 * references, so a clone shares its note map and transforms with the source until one is
 * reassigned. copyNote likewise makes two items share one map object.
 */
package com.talreren.dce;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The class is used to save information of a DrawingItem, such as transformer, styleId and so on.
 * implements {@link Cloneable}
 */
public abstract class DrawingItem<T> implements Cloneable {
    private PointTransformer transform;
    private PointTransformer zoomTransform;
    private HashMap<String, Note> noteMap;
    private boolean isOnUserDefinedLayer;
    /**
     * Items start in state 1; DrawingLayer keeps default style IDs for each state.
     */
    private int state = 1;
    private int drawingStyleId = -1;
    private int layerId;
    private int coordinateBase = 0;


    protected T virtualDrawingArea;


    protected DrawingItem() {
        this.noteMap = new HashMap<>();
    }

    @Override
    public DrawingItem<T> clone() throws CloneNotSupportedException {
        // Unchecked cast of the shallow copy made by Object.clone.
        return (DrawingItem<T>) super.clone();
    }

    /**
     * Notes are keyed by their name; an existing note with the same name is kept unless override
     * is true, in which case the new note replaces it.
     */
    public void addNote(Note note, boolean override) {
        Note originNote = noteMap.get(note.getName());
        if (originNote == null || override) {
            noteMap.put(note.getName(), note);
        }
    }

    public void clearNotes() {
        this.noteMap.clear();
    }

    /**
     * Shares the other item's map rather than copying it, so later adds, deletes or clears on
     * either item are seen by both.
     */
    public void copyNote(DrawingItem relativeItem) {
        this.noteMap = relativeItem.noteMap;
    }

    public void deleteNote(String userData) {
        this.noteMap.remove(userData);
    }

    /**
     * Builds a new array of the map's values in HashMap iteration order, which is not insertion
     * order; an empty map gives a zero-length array, and the Note objects themselves are not
     * copied.
     */
    public Note[] getAllNotes() {
        Note[] copiedList = new Note[noteMap.size()];
        int i = 0;
        Set<Map.Entry<String, Note>> entrySet = noteMap.entrySet();
        for (Map.Entry<String, Note> val : entrySet) {
            copiedList[i] = val.getValue();
            ++i;
        }
        return copiedList;
    }

    public int getCoordinateBase() {
        return coordinateBase;
    }


    public int getDrawingStyleId() {
        return drawingStyleId;
    }

    public int getLayerId() {
        return layerId;
    }

    public abstract int getMediaType();

    public Note getNote(String userData) {
        return noteMap.get(userData);
    }

    public int getState() {
        return state;
    }

    public PointTransformer getTransform() {
        return transform;
    }

    public T getVirtualDrawingArea() {
        return virtualDrawingArea;
    }

    public PointTransformer getZoomTransform() {
        return zoomTransform;
    }

    public boolean hasNote(String userData) {
        return noteMap.containsKey(userData);
    }

    public boolean isOnUserDefinedLayer() {
        return isOnUserDefinedLayer;
    }

    public void setCoordinateBase(int coordinateBase) {
        this.coordinateBase = coordinateBase;
    }

    public void setDrawingStyleId(int drawingStyleId) {
        this.drawingStyleId = drawingStyleId;
    }

    public void setLayerId(int layerId) {
        this.layerId = layerId;
    }

    public void setOnUserDefinedLayer(boolean onUserDefinedLayer) {
        isOnUserDefinedLayer = onUserDefinedLayer;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTransform(PointTransformer transform) {
        this.transform = transform;
    }

    public void setVirtualDrawingArea(T virtualDrawingArea) {
        this.virtualDrawingArea = virtualDrawingArea;
    }

    public void setZoomTransform(PointTransformer zoomTransform) {
        this.zoomTransform = zoomTransform;
    }

    /**
     * Does nothing when no note is stored under userData; with merge the new text is appended, so
     * old content "ab" plus "cd" becomes "abcd", otherwise it is replaced.
     */
    public void updateNote(String userData, String content, boolean merge) {
        Note originNote = noteMap.get(userData);
        if (originNote != null) {
            String oldContent = originNote.getContent();
            originNote.setContent(merge ? oldContent + content : content);
        }
    }

}
