/*
 * PlanFormatter's plan texts for free and paid plans, its handling of unparsable dates, and its
 * byte and period formatting. Dates are at noon UTC so the local date is the same in any zone.
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PlanFormatterTest {
    /**
     * Decodes with the default Json, which rejects unknown keys, so every document in these tests
     * uses only fields that Me declares.
     */
    private fun me(text: String): Me = Json.decodeFromString(serializer<Me>(), text)
    private fun lines(text: String) = PlanFormatter.describeStatus(me(text))
    /**
     * Builds a free-plan account with 1.5 GB of 5 GB used. The template puts a comma before the
     * spliced fields, so callers always pass at least one field.
     */
    private fun free(fields: String) = """{"freePlan":{"limited":true,"usedBytes":1500000000,"monthlyBytes":5000000000,$fields}}"""

    @Test
    fun freePlanInUseUsedUpAndReset() {
        // With usedUp absent the plan is in use. The lines run plan name, usage, rate and then
        // reset date, and 1,500,000,000 bytes shows as 1.5 GB in decimal units.
        assertEquals(listOf("Free plan", "1.5 GB of 5 GB used this month", "Up to 10 Mbit/s", "Resets Mar 1, 2025"),
            lines(free(""""rateMbit":10,"resetsAt":"2025-03-01T12:00:00Z"""")))
        // A reset date far in the future keeps the usedUp flag in force.
        val usedUp = me(free(""""usedUp":true,"resetsAt":"2999-01-01T12:00:00Z""""))
        assertTrue(PlanFormatter.isFreePlanUsedUp(usedUp))
        assertEquals(listOf("Free plan", "You've used this month's 5 GB. It resets on Jan 1, 2999."),
            PlanFormatter.describeStatus(usedUp))
        // A reset date in the past overrides the stored usedUp flag, so the plan counts as not
        // used up and the usage line returns.
        val reset = me(free(""""usedUp":true,"resetsAt":"2020-01-01T12:00:00Z""""))
        assertFalse(PlanFormatter.isUsedUp(reset.freePlan, Instant.now()))
        assertEquals("1.5 GB of 5 GB used this month", PlanFormatter.describeStatus(reset)[1])
        // A free plan counts as a plan.
        assertFalse(PlanFormatter.hasNoPlan(reset))
    }

    @Test
    fun monthlyPlanStartedRenewingAndEnded() {
        // The billing object is left open here. Each use closes it inside its "}}}": one brace
        // each for renewal, billing and the root.
        val billing = """"billing":{"active":true,"balance":20,"current":{"plan":"month","startsAt":"2025-01-01T12:00:00Z","endsAt":"2025-02-01T12:00:00Z"}"""
        // A renewal to the same plan reads Renews, and a renewal to another plan reads Switches
        // to.
        assertEquals(listOf("Monthly plan, started Jan 1, 2025, expires Feb 1, 2025", "Renews Feb 1, 2025"),
            lines("""{$billing,"renewal":{"date":"2025-02-01T12:00:00Z","plan":"month"}}}"""))
        assertEquals("Switches to yearly on Feb 1, 2025",
            lines("""{$billing,"renewal":{"date":"2025-02-01T12:00:00Z","plan":"year"}}}""")[1])
        // With billing inactive and a past end date, the end date is the only line and the account
        // has no plan.
        val ended = me("""{"subscription":{"endsAt":"2024-06-01T12:00:00Z"},"billing":{"active":false}}""")
        assertEquals(listOf("Your plan ended on Jun 1, 2024"), PlanFormatter.describeStatus(ended))
        assertTrue(PlanFormatter.hasNoPlan(ended))
    }

    @Test
    fun unparsableDatesFallBack() {
        // An unparsable reset date turns the dated line into Resets followed by the raw text.
        assertEquals(listOf("Free plan", "1.5 GB of 5 GB used this month", "Resets soon"), lines(free(""""resetsAt":"soon"""")))
        val usedUp = me(free(""""usedUp":true,"resetsAt":"soon""""))
        // An unparsable date cannot show that the reset has passed, so the usedUp flag stands.
        assertTrue(PlanFormatter.isUsedUp(usedUp.freePlan, Instant.now()))
        assertEquals("You've used this month's 5 GB. It resets on soon.", PlanFormatter.describeStatus(usedUp)[1])
        // Unparsable start dates drop the dates from the plan line. The upcoming plan then reads
        // "starts later", and the renewal shows its raw text.
        assertEquals(listOf("Monthly plan", "Yearly plan starts later", "Renews someday"),
            lines("""{"billing":{"active":true,"current":{"plan":"month","startsAt":"x"},"upcoming":[{"plan":"year","startsAt":"y"}],"renewal":{"date":"someday","plan":"year"}}}"""))
        // With no billing and an unparsable end, the status is No active plan.
        assertEquals(listOf("No active plan"), lines("""{"subscription":{"endsAt":"later"}}"""))
        // Month 13 makes the date unparsable, yet an active trial still reads Free period active.
        assertEquals(listOf("Free period active"), lines("""{"subscription":{"active":true,"trial":true,"endsAt":"2025-13-01"}}"""))
    }

    @Test
    fun bytesAndPeriods() {
        // Decimal units, with MB below 1 GB. 999,999 bytes is truncated to 0.9 MB, whole values
        // drop the ".0", and negative values clamp to 0 MB.
        assertEquals(listOf("1.5 GB", "2 GB", "0.9 MB", "0 MB", "0 MB"),
            listOf(1_500_000_000L, 2_000_000_000L, 999_999L, 0L, -5L).map { PlanFormatter.formatBytes(it) })
        // A period becomes years at 365 days, months at 30 and weeks at 7, but only when the
        // division is exact. So 420 gives 14 months, 10 stays in days, 1 is singular and 0 gives
        // an empty string.
        assertEquals(listOf("2 years", "2 months", "2 weeks", "10 days", "1 day", "14 months", ""),
            listOf(730, 60, 14, 10, 1, 420, 0).map { PlanFormatter.formatPeriod(it) })
    }
}
