/*
 * Keeps the device's last geocoded address in a process-wide singleton, persisted under
 * "address_cache" and reloaded when the instance is created. startLocation either relocates now,
 * schedules a relocation for when the 30-minute cache expires, or does nothing. requestLocation
 * checks permission and providers, registers network updates and passes the best last-known fix to
 * setMLastLocation. setMLastLocation geocodes on an io thread, then on the main thread stores the
 * address, stamps the time and uploads it to sync/position. The location manager is only obtained
 * once the PRIVACY_CHECKED preference is non-zero.
 */
package cn.peldarel.avalon.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler

import androidx.core.app.ActivityCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.baobao.Config
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.base.BaseInterface
import cn.peldarel.data.CommonData
import cn.peldarel.data.CustomAddress
import cn.peldarel.data.LocalAddress
import cn.peldarel.utils.BBLog
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.KVStore
import cn.peldarel.utils.SharedPreferenceHelper
import cn.peldarel.utils.ZXJsonUtil

import java.util.Locale

class LbsManager {
    /**
     * 30 minutes, or 1,800,000 ms; used both as the cache lifetime and as the minimum time between
     * network updates.
     */
    val CACHE_TIME = (60 * 30 * 1000).toLong()
    /**
     * 5 minutes, or 300,000 ms; it only matters while a locate is still pending.
     */
    private val DEFAULT_LOCATION_EXPIRATION = (5 * 60 * 1000).toLong()
    private var mLocationManager: LocationManager? = null
    private var mLastLocation: Location? = null
    private val mHandler = Handler()
    private val TAG = "LbsManager___"
    private var mLastAddress: CustomAddress? = null
    /**
     * Stays -1 until the first attempt, so the age computed from it is huge and the cache counts
     * as stale.
     */
    private var mLastTimeLocate: Long = -1
    /**
     * Set by requestLocation and cleared only when the listener delivers a location.
     */
    private var isLocating = false

    init {
        // A missing key or any parse error leaves the cache empty instead of failing construction.
        mLastAddress = try {
            if (com.lusfold.androidkeyvaluestore.KVStore.getInstance().keyExists("address_cache")) {
                ZXJsonUtil.fromJsonString(
                    com.lusfold.androidkeyvaluestore.KVStore.getInstance().get("address_cache")
                    , CustomAddress::class.java
                )
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    companion object {
        var mInstance: LbsManager? = null

        @JvmStatic
        fun getInstance(): LbsManager {
            // Creates the instance on the first call with a plain null check and returns the same
            // one afterwards.
            if (mInstance == null) {
                mInstance = LbsManager()
            }
            return mInstance!!
        }
    }

    private fun setMLastAddress(value: CustomAddress?) {
        mLastAddress = value
        // Writes through to the store so that the next process start reloads this address.
        KVStore.putObject("address_cache", value)
    }

    private fun setMLastLocation(value: Location?) {
        mLastLocation = value
        // A null location clears the field and skips geocoding, leaving the cached address
        // untouched.
        if (mLastLocation == null) {
            return
        }

        val localAddress = LocalAddress()
        localAddress.mLongitude = mLastLocation!!.longitude
        localAddress.mLatitude = mLastLocation!!.latitude
        // The Geocoder lookup blocks, so it runs on an io thread; its address is kept and sent on
        // the main thread.
        val geocoder = Geocoder(BaseInterface.getInst(), Locale.getDefault())
        Observable.fromCallable {
            // Asks for at most one result; a null result becomes an empty list because RxJava 2
            // cannot emit null.
            geocoder.getFromLocation(localAddress.mLatitude, localAddress.mLongitude, 1) ?: emptyList()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ addresses ->
            val customAddress = CustomAddress()

            // With no result, nothing is stored, timestamped or synced.
            if (addresses == null || addresses.size == 0) {
                return@subscribe
            }
            var addr = addresses[0]
            localAddress.mFeatureName = addr.featureName
            localAddress.mLocality = addr.locality
            localAddress.mLatitude = addr.latitude
            localAddress.mLongitude = addr.longitude
            localAddress.mAdminArea = addr.adminArea
            localAddress.mCountryCode = addr.countryCode
            localAddress.mCountryName = addr.countryName
            localAddress.mThoroughfare = addr.thoroughfare
            localAddress.mSubAdminArea = addr.subAdminArea

            customAddress.address =localAddress
            // The displayed text is the address's admin area alone.
            customAddress.show = addr.adminArea

            setMLastAddress(customAddress)
            mLastTimeLocate = System.currentTimeMillis()
            BBLog.d(TAG + " success =======" + mLastAddress?.coordType + " " + mLastAddress?.address?.mLongitude + " " + mLastAddress?.address?.mLatitude + " " + addr.adminArea)
            // The sync runs only after the address is stored, so its `!!` reads of mLastAddress
            // find a value.
            syncPosition()
        }, { e ->
            e.printStackTrace()
        })

    }

    fun init() {
        // A value of 0 means not consented, and mLocationManager then stays as it was.
        if (SharedPreferenceHelper.getInt("PRIVACY_CHECKED", 0) == 0) return
        mLocationManager = BaseInterface.getInst().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    fun getAddress(): CustomAddress? {
        return mLastAddress
    }

    fun getAndUpdateAddress(): CustomAddress? {
        // Returns the cached address at once; any refresh finishes asynchronously, so its result
        // only shows on later calls.
        startLocation()
        return mLastAddress
    }

    private fun syncPosition() {
        var uId = AccountManager.getInst().getUId()
        // Users without an id skip the upload entirely.
        if (uId.isNullOrBlank()) {
            return
        }
        val request = CommonHttpRequest(CommonData::class.java)

        request.setUrl(Config.getServerAddress() + "sync/position")

        request.addParam("position", ZXJsonUtil.toJsonString(mLastAddress))
        request.addParam("longitude", mLastAddress!!.address!!.mLongitude.toString())
        request.addParam("latitude", mLastAddress!!.address!!.mLatitude.toString())
        request.addParam("available", 1)
        request.addParam("uId", AccountManager.getInst().getUId())

        // On failure the server's user message is shown as a toast; both outcomes are logged.
        request.send({ commonDataResponedMessage ->
            if (!commonDataResponedMessage.isSuccess()) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), commonDataResponedMessage.mError.usermsg)
            }
            BBLog.d(TAG + " sync/position " + commonDataResponedMessage.isSuccess())
        })
    }

    @SuppressLint("MissingPermission")
    fun startLocation(isForceUpdate: Boolean = false) {
        if (!isForceUpdate && (mLastAddress != null || isLocating)) {
            // Relocate once the cache is stale, otherwise schedule a refresh for when it expires
            if (System.currentTimeMillis() - mLastTimeLocate > CACHE_TIME ||
                (System.currentTimeMillis() - mLastTimeLocate > DEFAULT_LOCATION_EXPIRATION && isLocating)) {
                requestLocation()
            } else if (System.currentTimeMillis() - mLastTimeLocate < CACHE_TIME && mLastAddress != null) {
                // For example, a locate 10 minutes ago gives a delay of 30 − 10 = 20 minutes, and
                // each such call posts another delayed request. A locate still pending after more
                // than 5 minutes is retried at once instead.
                val time = CACHE_TIME - System.currentTimeMillis() + mLastTimeLocate
                mHandler.postDelayed(Runnable {
                    requestLocation()
                }, time)
            }
            return
        }
        // Reached when forced, or when there is neither a cached address nor a pending locate.
        requestLocation()
    }

    private fun requestLocation() {
        isLocating = true
        // The timestamp is set before any early return, so even a failed attempt resets the cache
        // age.
        mLastTimeLocate = System.currentTimeMillis()

        if (mLocationManager == null) {
            init()
        }
        val isAllowed = ActivityCompat.checkSelfPermission(BaseInterface.getInst()
            , android.Manifest.permission.ACCESS_COARSE_LOCATION ) == PackageManager.PERMISSION_GRANTED;

        var gps_enabled = mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        var network_enabled = mLocationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Returning here leaves isLocating true, so startLocation retries once 5 minutes pass.
        if (!isAllowed || !gps_enabled && !network_enabled) {
            return
        }
        // Network updates arrive at most every CACHE_TIME and only after 100 m of movement.
        mLocationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, CACHE_TIME, 100.toFloat(), mLocationListener)

        var gps_loc: Location? = if (gps_enabled) {
            mLocationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } else null

        var net_loc: Location? = if (network_enabled) {
            mLocationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } else null

        // With no last-known fix, the result has to come through the listener.
        if (gps_loc == null && net_loc == null) {
            return
        }

        if (gps_loc != null && net_loc != null) {

            // Accuracy is a radius in metres, so smaller is better. For example, GPS at 20 and
            // network at 50 picks GPS, and a tie also picks GPS.
            if (gps_loc!!.accuracy > net_loc!!.accuracy) {
                setMLastLocation(net_loc)
                // coordType goes onto the address that was cached before this lookup; the geocoded
                // address that setMLastLocation builds later is sent and stored without it. This
                // sets nothing if nothing was ever cached.
                mLastAddress?.coordType = 5
            } else {
                setMLastLocation(gps_loc)
                mLastAddress?.coordType = 1
            }

        } else if (gps_loc == null) {
            setMLastLocation(net_loc)
            mLastAddress?.coordType = 5
        } else {
            setMLastLocation(gps_loc)
            mLastAddress?.coordType = 1
        }
    }

    private val mLocationListener = object : LocationListener {
        // Each update ends the pending locate and geocodes the fix, which then stores and syncs
        // it.
        override fun onLocationChanged(location: Location) {
            isLocating = false
            setMLastLocation(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

        }

        override fun onProviderEnabled(provider: String) {

        }

        override fun onProviderDisabled(provider: String) {

        }
    }


}
