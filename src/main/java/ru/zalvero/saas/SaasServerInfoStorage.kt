/*
 * Keeps the user's list of server instances and the selected one in preferences, stored as JSON
 * through Kotpref, and publishes list changes over Rx. Every list change goes through the
 * userServers setter, which fills zero weights, saves the list and signals refreshServers. Readers
 * get copies sorted by weight. Edits to an instance go through commit, which writes it back into
 * the list, and also into the current server when the ids match.
 */
package ru.zalvero.saas

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import com.chibatching.kotpref.gsonpref.gsonPref
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.saas.model.ZalveroInstanceInfo

object SaasServerInfoStorage : KotprefModel() {
    /**
     * Stored apart from the list. The delegate saves only on assignment, so changes made to this
     * object persist only once it is assigned back, as migrateAccessRefreshTokens and commit do.
     */
    private var currentServerInfo: ZalveroInstanceInfo? by gsonNullablePref()

    private var userServersStorage: List<ZalveroInstanceInfo> by gsonPref<List<ZalveroInstanceInfo>>(arrayListOf())

    private var tokensMigrated: Boolean by booleanPref()

    /**
     * Starts out holding Unit, so a new subscriber of userInstancesObservable gets the list at
     * once and again after each setter call.
     */
    private val refreshServers: BehaviorSubject<Unit> by lazy { BehaviorSubject.createDefault(Unit) }

    /**
     * Runs on first access. The current server is added to the list if it is missing, tokens are
     * migrated once, and then entries with repeated ids are dropped.
     */
    init {
        maybeAddServer(currentServerInfo)
        migrateAccessRefreshTokens()
        cleanup()
    }

    var userServers: List<ZalveroInstanceInfo>
        get() = userServersStorage.sortedBy(ZalveroInstanceInfo::weight).toMutableList()
        /**
         * An entry with weight 0 takes its index: a new entry at index 2 gets weight 2, while the
         * entry at index 0 keeps 0.
         */
        private set(value) {
            value.forEachIndexed { index: Int, info: ZalveroInstanceInfo ->
                if (info.weight == 0) {
                    info.weight = index
                }
            }
            userServersStorage = value
            refreshServers.onNext(Unit)
        }

    private fun migrateAccessRefreshTokens() {
        val currentServerInfo = currentServerInfo
        if (currentServerInfo != null && !tokensMigrated) {
            currentServerInfo.accessToken = DCUserManager.getAccessToken()
            currentServerInfo.refreshToken = DCUserManager.getRefreshToken()
            this.currentServerInfo = currentServerInfo
        }

        // Set even when no server is selected, so the token copy is attempted only on the first
        // load.
        tokensMigrated = true
    }

    private fun cleanup() {
        val ids = hashSetOf<Int?>()
        val serversWithoutDuplicates = arrayListOf<ZalveroInstanceInfo>()
        // keep only the first server for each id
        userServers.forEach {
            if (ids.add(it.id)) {
                serversWithoutDuplicates.add(it)
            }
        }
        userServers = serversWithoutDuplicates.toMutableList()
    }

    @JvmStatic
    fun getCurrentServer(): ZalveroInstanceInfo? = currentServerInfo

    @JvmStatic
    fun setCurrentServer(newServer: ZalveroInstanceInfo?) {
            currentServerInfo = newServer
            maybeAddServer(newServer)
        }

    @JvmStatic
    val isInstanceSelected: Boolean
        get() = currentServerInfo != null

    private fun maybeAddServer(newServer: ZalveroInstanceInfo?) {
        newServer?.let { instance ->
            if (userServers.none { it.id == instance.id }) {
                addInstance(instance)
            }
        }
    }

    @JvmStatic
    fun getUserInstances(): List<ZalveroInstanceInfo> = userServers

    @JvmStatic
    val userInstancesObservable: Observable<List<ZalveroInstanceInfo>>
        get() = refreshServers.map { userServers }

    @JvmStatic
    fun removeInstance(id: Int) {
        val servers = userServers.toMutableList()
        servers.removeAll { it.id == id }
        userServers = servers
    }

    @JvmStatic
    fun commitCurrentInstance(applyChanges: ZalveroInstanceInfo.() -> Unit) {
        getCurrentServer()?.commit(applyChanges)
    }

    @JvmStatic
    fun commitInstance(instance: ZalveroInstanceInfo?, applyChanges: ZalveroInstanceInfo.() -> Unit) {
        instance?.commit(applyChanges)
    }

    @JvmStatic
    fun ZalveroInstanceInfo.commit(applyChanges: ZalveroInstanceInfo.() -> Unit) {
        val servers = userServers.toMutableList()
        // Looked up before applyChanges runs, so the old entry is replaced even if the block
        // changes the id.
        val serverIndex = servers.indexOfFirst { it.id == this.id }

        applyChanges(this)

        if (serverIndex != -1) {
            servers[serverIndex] = this
        } else {
            servers.add(this)
        }

        userServers = servers

        // Compares against the id as it is after applyChanges.
        if (currentServerInfo?.id == this.id) {
            currentServerInfo = this
        }
    }

    @JvmStatic
    fun addInstance(instance: ZalveroInstanceInfo) {
        val servers = userServers.toMutableList()
        // Places the instance last: with two servers stored, the new one gets weight 2 and sorts
        // after them.
        instance.weight = if (servers.isEmpty()) 0 else servers.size
        servers.add(instance)
        userServers = servers
    }

    @JvmStatic
    fun moveInstance(instance: ZalveroInstanceInfo, oldPosition: Int, newPosition: Int): List<ZalveroInstanceInfo> {
        val servers = userServers.toMutableList()
        // Moves the entry and shifts the rest, as the list shows it after a drag. Moving A from 0
        // to 2 in [A,B,C] gives [B,C,A]. Both positions must be valid indices.
        servers.removeAt(oldPosition)
        servers.add(newPosition, instance)

        // Renumbers the weights 0 to n-1 so the sorted getter keeps the new order.
        servers.forEachIndexed { index, server ->
            server.weight = index
        }

        userServers = servers
        return servers
    }
}
