// Stand-in for InMobi's ad details, handed to the listeners.
package com.inmobi.ads;

public class AdMetaInfo {
}
