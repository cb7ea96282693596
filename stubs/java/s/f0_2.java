// Stand-in for CameraX ImageAnalysis.Analyzer under its R8 name: d(image) is analyze.
package s;

public interface f0_2 {
    void d(s1_2 image);

    void b();
}
