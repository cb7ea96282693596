package com.talreren.dce;

/**
 * The layer map of an ImageEditorView: a DrawingLayerManager.
 */
final class DrawingLayerContainer extends DrawingLayerManager {
}
