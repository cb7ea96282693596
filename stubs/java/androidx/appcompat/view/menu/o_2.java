// Stand-in for AppCompat's MenuBuilder (androidx.appcompat.view.menu) under its R8 name.
package androidx.appcompat.view.menu;

public class o_2 {
}
