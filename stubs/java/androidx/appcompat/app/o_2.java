// Stand-in for androidx.appcompat.app.AppCompatActivity under its R8 name o_2 (appcompat AAR);
// the work is in AppCompatActivity, which this extends.
package androidx.appcompat.app;

public class o_2 extends AppCompatActivity {
}
