// Stand-in for the ads SDK's initialization-complete listener (no ad service is reached).
package c.b.b.a.a.x;

public interface c_2 {
    void a(b_2 status);
}
