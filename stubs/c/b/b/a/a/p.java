// Stand-in for the ads SDK's request configuration (no ad service is reached).
package c.b.b.a.a;

import java.util.List;

public class p {
    public p(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds) {
    }
}
