// Stand-in for InMobi's request status, handed to the listeners when a load fails.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
