// Stand-in for a kotlin (String) -> Unit function type under its R8 name e5.b_2: m(value) invokes it.
package e5;

public interface b_2 {
    void m(String value);
}
