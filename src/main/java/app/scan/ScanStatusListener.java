package app.scan;

import scanui.MoveActionListener;

/** The scan screen's listener of the zoom bar. */
public interface ScanStatusListener extends MoveActionListener {
}
