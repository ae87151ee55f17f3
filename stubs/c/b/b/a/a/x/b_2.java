// Stand-in for the ads SDK's initialization status (no ad service is reached).
package c.b.b.a.a.x;

public class b_2 {
}
