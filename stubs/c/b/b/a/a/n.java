// Stand-in for an ads SDK callback type (no ad service is reached); it declares no members.
package c.b.b.a.a;

public interface n {
}
