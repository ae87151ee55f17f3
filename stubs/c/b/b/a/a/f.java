// Stand-in for the ads SDK's ad request and its builder (no ad service is reached).
package c.b.b.a.a;

public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
