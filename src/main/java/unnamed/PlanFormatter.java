/*
 * Turns account status into user-facing text. describeStatus builds a list of lines covering the
 * free plan's usage, the current and upcoming billing periods, renewal, and an ended plan. Smaller
 * helpers format byte counts, periods and plan labels, and parse instants. Dates arrive as
 * strings. parseInstant turns them into Instants, returning null when a string does not parse, and
 * the caller then falls back to the raw string or to fixed wording. isUsedUp checks against the
 * current time, so after the reset instant a used-up plan no longer counts as used up.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlanFormatter {
    public static final PlanFormatter INSTANCE = new PlanFormatter();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);

    /**
     * Example: monthlyBytes 5,000,000,000 with no reset time gives "You've used this month's 5 GB.
     * It resets at the start of next month." When monthlyBytes is zero or negative, the amount
     * becomes "this month's data".
     */
    public static String usageMessage(FreePlan freePlan, Function1 formatDate) {
        freePlan.getClass();
        long monthly = freePlan.monthlyBytes;
        String amount = monthly > 0 ? "this month's ".concat(formatBytes(monthly)) : "this month's data";
        String resetsAt = freePlan.resetsAt;
        // The raw resetsAt string is kept when it does not parse as an instant or when formatDate
        // returns null.
        if (resetsAt != null) {
            Instant resetInstant = parseInstant(resetsAt);
            if (resetInstant != null) {
                String formatted = (String) formatDate.invoke(resetInstant);
                if (formatted != null) {
                    resetsAt = formatted;
                }
            }
        }
        return "You've used " + amount + ". "
                + (resetsAt != null ? String.join("", "It resets on ", resetsAt, ".") : "It resets at the start of next month.");
    }

    // Returns null when the text is not a valid instant.
    public static Instant parseInstant(String str) {
        Object parsed;
        // A null argument throws here, outside the try. Any failure inside Instant.parse becomes a
        // null return.
        str.getClass();
        try {
            parsed = Instant.parse(str);
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        return (Instant) (parsed instanceof Result.Failure ? null : parsed);
    }

    /**
     * Negative counts are treated as zero. Counts of 1,000,000,000 or more are shown in GB,
     * anything less in MB, with one decimal rounded down. So 1,500,000,000 gives "1.5 GB",
     * 2,000,000,000 gives "2 GB", 999,999 gives "0.9 MB" and 0 gives "0 MB".
     */
    public static String formatBytes(long bytes) {
        BigDecimal bigDecimal = BigDecimal.valueOf(bytes >= 0 ? bytes : 0L);
        bigDecimal.getClass();
        return bytes >= 1000000000 ? formatScaled(bigDecimal, 1000000000L) + " GB" : formatScaled(bigDecimal, 1000000L) + " MB";
    }

    /**
     * With freePlan null, the balance test inside cannot hold, so this is true exactly when status
     * is present, the subscription is inactive, there is no free plan, and billing is either
     * absent or inactive.
     */
    public static boolean hasNoPlan(Me status) {
        if (status != null) {
            FreePlan freePlan = status.freePlan;
            if (!status.subscription.active) {
                BillingInfo billing = status.billing;
                if ((billing == null || !billing.active || billing.balance <= 0 && freePlan != null) && freePlan == null) {
                    return true;
                }
            }
        }
        return false;
    }

    // Builds the lines that describe the account's current and upcoming plans.
    public static List describeStatus(Me status) {
        // localDate and utcDate are method references on this class. localDate formats the
        // billing and subscription dates through formatDate, and utcDate formats the free plan's
        // reset time.
        Function1<Instant, String> localDate = PlanFormatter::localDate;
        Function1<Instant, String> utcDate = PlanFormatter::utcDate;
        Instant now = Instant.now();
        now.getClass();
        // A null status gives the shared empty list, not a new list.
        if (status == null) {
            return CollectionsKt.emptyList();
        }
        Subscription subscription = status.subscription;
        FreePlan freePlan = status.freePlan;
        // A missing or unparsable date string gives null, so the caller's fixed wording is used.
        Function1<String, String> formatDate = text -> {
            Instant instant = text == null ? null : parseInstant(text);
            return instant == null ? null : localDate.invoke(instant);
        };
        FreePlan activeFreePlan;
        // A free plan counts here only when it is limited. An unlimited one adds no usage lines.
        if (freePlan != null && freePlan.limited) {
            activeFreePlan = freePlan;
        } else {
            activeFreePlan = null;
        }
        ArrayList list = new ArrayList<>();
        String line = "Free plan";
        if (activeFreePlan != null) {
            long monthly = activeFreePlan.monthlyBytes;
            ArrayList parts = CollectionsKt.arrayListOf(new String[]{"Free plan"});
            // A used-up plan shows only the usage message. Otherwise it shows usage, then a rate
            // line if the rate is positive, then the reset date.
            if (isUsedUp(activeFreePlan, now)) {
                parts.add(usageMessage(activeFreePlan, utcDate));
            } else {
                long used = activeFreePlan.usedBytes;
                String usage;
                if (monthly > 0L) {
                    String usedText = formatBytes(used);
                    String monthlyText = formatBytes(monthly);
                    usage = new StringBuilder(usedText).append(" of ").append(monthlyText).append(" used this month").toString();
                } else {
                    usage = formatBytes(used).concat(" used this month");
                }
                parts.add(usage);
                int rate = activeFreePlan.rateMbit;
                if (rate > 0) {
                    parts.add("Up to " + rate + " Mbit/s");
                }
                // An unparsable reset string is shown as it is, for example "Resets soon".
                String resetsAt = activeFreePlan.resetsAt;
                if (resetsAt != null) {
                    Instant resetInstant = parseInstant(resetsAt);
                    if (resetInstant != null) {
                        resetsAt = utcDate.invoke(resetInstant);
                    }
                } else {
                    resetsAt = null;
                }
                if (resetsAt != null) {
                    parts.add("Resets ".concat(resetsAt));
                }
            }
            // The collected parts, with "Free plan" first, are passed to CollectionsKt.toCollection
            // together with the result list.
            CollectionsKt.toCollection(parts, list);
        }
        BillingInfo billing = status.billing;
        String noPlan = "No active plan";
        String freePeriod = "Free period active";
        // Without billing and without an active free plan, exactly one subscription line is added.
        // Without billing but with an active free plan, only the free plan lines are returned.
        if (billing == null) {
            if (activeFreePlan == null) {
                String endDate = formatDate.invoke(subscription.endsAt);
                if (subscription.active) {
                    if (subscription.trial) {
                        line = endDate != null ? "Free until ".concat(endDate) : "Free period active";
                    } else {
                        String plan = subscription.plan;
                        line = String.join("", planLabel(plan == null ? "" : plan), " plan", endDate != null ? ", expires ".concat(endDate) : "");
                    }
                } else if (freePlan == null) {
                    line = endDate != null ? "Your plan ended on ".concat(endDate) : "No active plan";
                }
                // If the subscription is inactive and an unlimited free plan exists, line stays at
                // its initial "Free plan".
                list.add(line);
                return list;
            }
        } else {
            List upcoming = billing.upcoming;
            PlanPeriod current = billing.current;
            // A current period with plan "trial" shows a free-until line. Any other plan is joined
            // with commas, for example "Monthly plan, started X, expires Y".
            if (current != null) {
                String endsAt = current.endsAt;
                String plan = current.plan;
                if (Intrinsics.areEqual(plan, "trial")) {
                    String endDate = formatDate.invoke(endsAt);
                    list.add(endDate != null ? "Free until ".concat(endDate) : freePeriod);
                } else {
                    ArrayList parts = CollectionsKt.arrayListOf(new String[]{planLabel(plan).concat(" plan")});
                    String startDate = formatDate.invoke(current.startsAt);
                    if (startDate != null) {
                        parts.add("started ".concat(startDate));
                    }
                    String endDate = formatDate.invoke(endsAt);
                    if (endDate != null) {
                        parts.add("expires ".concat(endDate));
                    }
                    list.add(String.join(", ", parts));
                }
            }
            // Each upcoming period adds its own line. When its start date cannot be formatted,
            // "later" is used.
            for (PlanPeriod period : (List<PlanPeriod>) upcoming) {
                String label = planLabel(period.plan);
                String startDate = formatDate.invoke(period.startsAt);
                if (startDate == null) {
                    startDate = "later";
                }
                list.add(new StringBuilder(label).append(" plan starts ").append(startDate).toString());
            }
            Renewal renewal = billing.renewal;
            String renewalLine;
            if (renewal != null) {
                String date = renewal.date;
                if (date != null) {
                    Instant renewInstant = parseInstant(date);
                    if (renewInstant != null) {
                        date = localDate.invoke(renewInstant);
                    }
                    // The plan to compare against is the last upcoming period's, or the current
                    // period's when nothing is upcoming.
                    PlanPeriod lastPeriod = (PlanPeriod) CollectionsKt.lastOrNull(upcoming);
                    if (lastPeriod == null) {
                        lastPeriod = current;
                    }
                    String lastPlan;
                    if (lastPeriod != null) {
                        lastPlan = lastPeriod.plan;
                    } else {
                        lastPlan = null;
                    }
                    String nextPlan = renewal.plan;
                    // Example: last plan "month" and renewal plan "year" give "Switches to yearly
                    // on D". The same plan, a trial last plan, or a missing plan gives "Renews D".
                    if (nextPlan != null && lastPlan != null && !lastPlan.equals("trial") && !nextPlan.equals(lastPlan)) {
                        String nextLabel = planLabel(nextPlan).toLowerCase(Locale.ROOT);
                        nextLabel.getClass();
                        renewalLine = "Switches to " + nextLabel + " on " + date;
                    } else {
                        renewalLine = "Renews ".concat(date);
                    }
                } else {
                    renewalLine = null;
                }
            } else {
                renewalLine = null;
            }
            if (renewalLine != null) {
                list.add(renewalLine);
            }
            // The ended or no-plan line appears only when nothing at all is active: no free plan,
            // no current period, inactive billing and an inactive subscription.
            if (freePlan == null && current == null && !billing.active && !subscription.active) {
                String endDate = formatDate.invoke(subscription.endsAt);
                list.add(endDate != null ? "Your plan ended on ".concat(endDate) : noPlan);
            }
        }
        return list;
    }

    /**
     * Tests years, then months, then weeks, using 365, 30 and 7 days. So 730 gives "2 years", 60
     * gives "2 months", 14 gives "2 weeks", 10 gives "10 days", and 420 gives "14 months". Zero or
     * negative gives an empty string.
     */
    public static String formatPeriod(int days) {
        if (days <= 0) {
            return "";
        }
        return days % 365 == 0 ? pluralize("year", days / 365) : days % 30 == 0 ? pluralize("month", days / 30) : days % 7 == 0 ? pluralize("week", days / 7) : pluralize("day", days);
    }

    // Maps a plan id to its display label, capitalizing unknown ids.
    public static String planLabel(String plan) {
        plan.getClass();
        // Dispatches on the hash and confirms with equals, mapping "", "year", "month" and "trial"
        // to fixed labels. Any other id falls through to capitalization.
        int hashCode = plan.hashCode();
        if (hashCode != 0) {
            if (hashCode != 3704893) {
                if (hashCode != 104080000) {
                    if (hashCode == 110628630 && plan.equals("trial")) {
                        return "Free";
                    }
                } else if (plan.equals("month")) {
                    return "Monthly";
                }
            } else if (plan.equals("year")) {
                return "Yearly";
            }
        } else if (plan.equals("")) {
            return "Current";
        }
        // Only the first character changes and the rest is appended as it is, so "family" gives
        // "Family". The ROOT locale keeps the result the same on every device.
        if (plan.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char first = plan.charAt(0);
            Locale locale = Locale.ROOT;
            locale.getClass();
            String firstText = String.valueOf(first);
            firstText.getClass();
            String upper = firstText.toUpperCase(locale);
            upper.getClass();
            // A character whose uppercase form is longer than one character, such as "ß" becoming
            // "SS", keeps the first uppercase letter and lowercases the rest, which gives "Ss".
            if (upper.length() > 1) {
                if (first != '\u0149') {
                    char upperFirst = upper.charAt(0);
                    String rest = upper.substring(1).toLowerCase(locale);
                    rest.getClass();
                    upper = upperFirst + rest;
                }
            } else {
                String single = String.valueOf(first);
                single.getClass();
                String singleUpper = single.toUpperCase(locale);
                singleUpper.getClass();
                if (upper.equals(singleUpper)) {
                    upper = String.valueOf(Character.toTitleCase(first));
                }
            }
            plan = builder.append((Object) upper).append(plan.substring(1)).toString();
        }
        return plan;
    }

    /**
     * True only for a limited plan flagged as used up, and only while the given instant is before
     * the reset time. A missing or unparsable reset time counts as still used up.
     */
    public static boolean isUsedUp(FreePlan freePlan, Instant instant) {
        freePlan.getClass();
        if (!(freePlan.limited && freePlan.usedUp)) {
            return false;
        }
        String resetsAt = freePlan.resetsAt;
        if (resetsAt == null) {
            return true;
        }
        Instant resetInstant = parseInstant(resetsAt);
        return resetInstant == null || instant.isBefore(resetInstant);
    }

    /**
     * Same check as isUsedUp against the current time, returning false when status or its free
     * plan is null.
     */
    public static boolean isFreePlanUsedUp(Me status) {
        Instant now = Instant.now();
        now.getClass();
        if (status != null) {
            FreePlan freePlan = status.freePlan;
            if (freePlan != null && isUsedUp(freePlan, now)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Divides to one decimal place, rounding down. stripTrailingZeros turns 2.0 into 2, and
     * toPlainString keeps 10.0 as "10" rather than scientific notation. A zero quotient is
     * replaced by a plain zero so it prints "0".
     */
    public static String formatScaled(BigDecimal bigDecimal, long divisor) {
        BigDecimal scaled = bigDecimal.divide(BigDecimal.valueOf(divisor), 1, RoundingMode.DOWN);
        if (scaled.signum() != 0) {
            scaled = scaled.stripTrailingZeros();
        } else {
            scaled = new BigDecimal(BigInteger.ZERO, 0);
        }
        String plainString = scaled.toPlainString();
        plainString.getClass();
        return plainString;
    }

    /**
     * Only a count of exactly 1 is singular. 0 gives "0 days".
     */
    public static String pluralize(String unit, int n) {
        if (n == 1) {
            return "1 ".concat(unit);
        }
        return n + " " + unit + "s";
    }

    // The date of an instant in UTC, such as "Mar 1, 2025"; used for the free plan's reset time.
    public static String utcDate(Instant instant) {
        return DATE.withZone(ZoneOffset.UTC).format(instant);
    }

    // The date of an instant in the phone's time zone; used for billing and subscription dates.
    public static String localDate(Instant instant) {
        return DATE.withZone(ZoneId.systemDefault()).format(instant);
    }
}
