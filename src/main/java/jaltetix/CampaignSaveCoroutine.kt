package jaltetix

import kotlinx.coroutines.CoroutineScope

/**
 * Saves the stored campaign together with the "TTExp1" remote value through a [CampaignRepository].
 *
 * @param CampaignRepository The repository that holds the preferences and performs the save.
 */
class CampaignSaveCoroutine(
    private val `CampaignRepository`: CampaignRepository
) : suspend (CoroutineScope) -> Any? {
    /**
     * Builds the campaign string and saves it.
     *
     * @param scope The [CoroutineScope] on which this task is executed.
     * @return The result of the save call.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A missing campaign gives null, which the string concatenation below writes as "null".
        val campaign =
            this.`CampaignRepository`.preferences.getString(
                "campaign",
                null as String?
            )
        // Example: campaign "abc" gives "campaign=abc,TTExp1=" followed by the string form of the
        // remote value.
        val data = "campaign=" + campaign + ",TTExp1=" + this.`CampaignRepository`.remoteConfig.getValue("TTExp1")
        return this.`CampaignRepository`.save(data)
    }
}
