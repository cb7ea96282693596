// Stand-in for CameraX ImageAnalysisAbstractAnalyzer: holds the analyzer and its executor
// (i(executor, analyzer) is setAnalyzer), F the relative rotation; analyze hands a frame on.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysisAbstractAnalyzer {
    public int F;
    private Executor executor;
    private s.f0_2 analyzer;

    public synchronized void i(Executor executor, s.f0_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public synchronized boolean hasAnalyzer() {
        return analyzer != null && executor != null;
    }

    // Runs the analyzer on its executor; without one the frame is closed at once.
    public void analyze(s.s1_2 image) {
        Executor exec;
        s.f0_2 an;
        synchronized (this) {
            exec = executor;
            an = analyzer;
        }
        if (exec == null || an == null) {
            image.close();
            return;
        }
        try {
            exec.execute(() -> an.d(image));
        } catch (RuntimeException e) {
            image.close();
        }
    }
}
