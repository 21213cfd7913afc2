/*
 * Serializable location snapshot: a latitude/longitude pair plus nullable admin-area, country,
 * thoroughfare, feature and locality names.
 */
package cn.peldarel.data

import java.io.Serializable

data class LocalAddress(
    var mLatitude: Double = 0.0,
    var mLongitude: Double = 0.0,
    var mAdminArea: String? = null,
    var mCountryCode: String? = null,
    var mCountryName: String? = null,
    var mThoroughfare: String? = null,
    var mSubAdminArea: String? = null,
    var mFeatureName: String? = null,
    var mLocality: String? = null,
) : Serializable
