package monitoring

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.lib.libdeviceinfo.ping.Ping
import com.lib.libdeviceinfo.ping.PingStatsInfo
import com.stealthcopter.networktools.ping.PingResult
import java.net.UnknownHostException
import java.util.Locale

/**
 * The app's monitoring module: the device facts the network-test screens show (Android version, model, system
 * language, operator code). init keeps the application for the operator lookup.
 * Written from its callers (the module was missing).
 */
object AppMonitoringUtil {
    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    val androidVersion: String get() = Build.VERSION.RELEASE

    val phoneModel: String get() = Build.MODEL

    val language: String get() = Locale.getDefault().language

    /** The SIM operator's MCC+MNC, empty when there is none or init has not run. */
    val operatorCode: String
        get() = (app?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simOperator.orEmpty()

    /** Pings [host] [count] times on the ping's own thread; the stats (null on an error) reach [callback] on the main thread. */
    fun ping(host: String, count: Int, callback: (PingStatsInfo?) -> Unit) {
        try {
            Ping.PingBuilder().setHost(host).setCount(count).setListener(object : Ping.PingFutureListener {
                override fun onResult(pingResult: PingResult) {}
                override fun onFinished(pingStats: PingStatsInfo) = callback(pingStats)
                override fun onError(e: Exception) = callback(null)
            }).build().start()
        } catch (e: UnknownHostException) {
            callback(null)
        }
    }
}
