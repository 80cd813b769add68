// Stand-in for the reward of Xiaomi's MiMo ad SDK, which no registry serves.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward
{
}
