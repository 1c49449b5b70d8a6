/*
 * Holds one immutable snapshot of everything the user interface renders: preferences, sign-in
 * state, account profile, node list, tunnel state, statistics, payment data and pending prompts.
 * New snapshots come from two places. The copy method's mask keeps chosen fields from an existing
 * state. The short constructor's mask picks defaults and leaves every other field empty. The setup
 * step, display ID, selected node, activation label and offer status are computed on demand from
 * the stored fields rather than stored. Equality and hashing cover all twenty-three fields, so two
 * snapshots with the same data compare equal.
 */
package unnamed;

import com.wireguard.android.backend.Tunnel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

public final class UiState {
   /**
    * Must be non-null, because findActiveNode, getSetupState and hashCode dereference it without a
    * check.
    */
   public final AppSettings prefs;
   public final boolean hasToken;
   public final AuthMode authMode;
   public final String signedInEmail;
   public final EmailRequest emailRequest;
   public final Me me;
   /**
    * Must be non-null, because findActiveNode iterates it and hashCode hashes it directly; the
    * short constructor starts it as Defaults.EMPTY.
    */
   public final List<Node> nodes;
   /**
    * Must be non-null for hashCode. isUp and isToggle compare it to UP and TOGGLE by identity, and
    * the short constructor starts it as DOWN.
    */
   public final Tunnel.State tunnel;
   /**
    * Nullable; equals treats null as its own value, and hashCode adds 0 for it.
    */
   public final Long upSince;
   public final Stats stats;
   public final boolean busy;
   public final String error;
   public final ActivationLink pendingLink;
   public final boolean termsRequired;
   public final String termsVersion;
   /**
    * Like nodes, this list is hashed without a null check, whereas payments below may be null.
    */
   public final List<ConnectionLogEntry> connectionLog;
   public final List<Payment> payments;
   public final boolean paymentsUnavailable;
   public final String paymentsError;
   public final ConfigDraft added;
   public final ActivationCode activationCode;
   public final int offerDays;
   public final Offer offerFree;

   /**
    * Stores each argument exactly as given, with no null checks and no copies of the lists.
    */
   public UiState(AppSettings prefs, boolean hasToken, AuthMode authMode, String signedInEmail, EmailRequest emailRequest, Me me, List<Node> nodes, Tunnel.State tunnel, Long upSince, Stats stats, boolean busy, String error, ActivationLink pendingLink, boolean termsRequired, String termsVersion, List<ConnectionLogEntry> connectionLog, List<Payment> payments, boolean paymentsUnavailable, String paymentsError, ConfigDraft added, ActivationCode activationCode, int offerDays, Offer offerFree) {
      super();
      this.prefs = prefs;
      this.hasToken = hasToken;
      this.authMode = authMode;
      this.signedInEmail = signedInEmail;
      this.emailRequest = emailRequest;
      this.me = me;
      this.nodes = nodes;
      this.tunnel = tunnel;
      this.upSince = upSince;
      this.stats = stats;
      this.busy = busy;
      this.error = error;
      this.pendingLink = pendingLink;
      this.termsRequired = termsRequired;
      this.termsVersion = termsVersion;
      this.connectionLog = connectionLog;
      this.payments = payments;
      this.paymentsUnavailable = paymentsUnavailable;
      this.paymentsError = paymentsError;
      this.added = added;
      this.activationCode = activationCode;
      this.offerDays = offerDays;
      this.offerFree = offerFree;
   }

   // Bits of mask select the default for the matching parameter; all other fields start empty.
   public UiState(AppSettings prefs, boolean hasToken, AuthMode authMode, String signedInEmail, int offerDays, Offer offerFree, int mask) {
      // For example, mask 1|8 = 9 replaces prefs with a new AppSettings and sets signedInEmail to
      // null, while authMode, offerDays and offerFree come from the arguments. hasToken is always
      // taken as given, since no bit covers it.
      this((mask & 1) != 0 ? new AppSettings() : prefs,
            hasToken,
            (mask & 4) != 0 ? AuthMode.NONE : authMode,
            (mask & 8) != 0 ? null : signedInEmail,
            null,
            null,
            CollectionsKt.emptyList(),
            Tunnel.State.DOWN,
            null,
            null,
            false,
            null,
            null,
            false,
            null,
            CollectionsKt.emptyList(),
            null,
            false,
            null,
            null,
            null,
            (mask & 2097152) != 0 ? 0 : offerDays,
            (mask & 4194304) != 0 ? null : offerFree);
   }

   /**
    * The billing period in days is 0 when there is no profile or no billing info. When
    * PlanFormatter.formatPeriod returns an empty string, the plain word is returned. A non-empty
    * period text P gives "Activate P free".
    */
   public final String activateLabel() {
      Me me = this.me;
      BillingInfo billing;
      int periodDays;
      if (me != null && (billing = me.billing) != null) {
         periodDays = billing.balance;
      } else {
         periodDays = 0;
      }

      String period = PlanFormatter.formatPeriod(periodDays);
      if (period.length() == 0) {
         return "Activate";
      }

      return String.join("", "Activate ", period, " free");
   }

   /**
    * Bit n of mask (1, 2, 4 up to 4194304) matches the nth parameter after state, in field order,
    * and a set bit discards that argument in favour of the value in state. For example, mask
    * 4194303 sets every bit except the last, so all fields are kept and only offerFree is replaced
    * by the argument.
    */
   public static UiState copy(UiState state, AppSettings prefs, boolean hasToken, AuthMode authMode, String signedInEmail, EmailRequest emailRequest, Me me, List<Node> nodes, Tunnel.State tunnel, Long upSince, Stats stats, boolean busy, String error, ActivationLink pendingLink, boolean termsRequired, String termsVersion, List<ConnectionLogEntry> connectionLog, List<Payment> payments, boolean paymentsUnavailable, String paymentsError, ConfigDraft added, ActivationCode activationCode, int offerDays, Offer offerFree, int mask) {
      if ((mask & 1) != 0) {
         prefs = state.prefs;
      }

      if ((mask & 2) != 0) {
         hasToken = state.hasToken;
      }

      if ((mask & 4) != 0) {
         authMode = state.authMode;
      }

      if ((mask & 8) != 0) {
         signedInEmail = state.signedInEmail;
      }

      if ((mask & 16) != 0) {
         emailRequest = state.emailRequest;
      }

      if ((mask & 32) != 0) {
         me = state.me;
      }

      if ((mask & 64) != 0) {
         nodes = state.nodes;
      }

      if ((mask & 128) != 0) {
         tunnel = state.tunnel;
      }

      if ((mask & 256) != 0) {
         upSince = state.upSince;
      }

      if ((mask & 512) != 0) {
         stats = state.stats;
      }

      if ((mask & 1024) != 0) {
         busy = state.busy;
      }

      if ((mask & 2048) != 0) {
         error = state.error;
      }

      if ((mask & 4096) != 0) {
         pendingLink = state.pendingLink;
      }

      if ((mask & 8192) != 0) {
         termsRequired = state.termsRequired;
      }

      if ((mask & 16384) != 0) {
         termsVersion = state.termsVersion;
      }

      if ((mask & 32768) != 0) {
         connectionLog = state.connectionLog;
      }

      if ((mask & 65536) != 0) {
         payments = state.payments;
      }

      if ((mask & 131072) != 0) {
         paymentsUnavailable = state.paymentsUnavailable;
      }

      if ((mask & 262144) != 0) {
         paymentsError = state.paymentsError;
      }

      if ((mask & 524288) != 0) {
         added = state.added;
      }

      if ((mask & 1048576) != 0) {
         activationCode = state.activationCode;
      }

      if ((mask & 2097152) != 0) {
         offerDays = state.offerDays;
      }

      if ((mask & 4194304) != 0) {
         offerFree = state.offerFree;
      }

      // Always builds a new instance, even when every bit is set, so snapshots should be compared
      // with equals rather than ==.
      return new UiState(prefs, hasToken, authMode, signedInEmail, emailRequest, me, nodes, tunnel, upSince, stats, busy, error, pendingLink, termsRequired, termsVersion, connectionLog, payments, paymentsUnavailable, paymentsError, added, activationCode, offerDays, offerFree);
   }

   /**
    * Only UP gives true; TOGGLE and every other state give false.
    */
   public final boolean isUp() {
      boolean up;
      if (this.tunnel == Tunnel.State.UP) {
         up = true;
      } else {
         up = false;
      }

      return up;
   }

   public final boolean isToggle() {
      boolean toggle;
      if (this.tunnel == Tunnel.State.TOGGLE) {
         toggle = true;
      } else {
         toggle = false;
      }

      return toggle;
   }

   /**
    * Returns the signed-in email when there is one. Otherwise it returns a labelled result of
    * StringsKt.take on the profile's account ID with 8. It returns null when neither exists.
    */
   public final String getDisplayId() {
      String displayId;
      found: {
         displayId = this.signedInEmail;
         if (displayId == null) {
            Me me = this.me;
            if (me != null) {
               displayId = me.accountId;
               if (displayId != null) {
                  displayId = "Acme ID · " + StringsKt.take(displayId, 8);
                  // Leaves the labelled block so that the null assignment below is skipped.
                  break found;
               }
            }

            // Reached when there is no profile, or the profile has no account ID.
            displayId = null;
         }
      }

      return displayId;
   }

   // Prefers the node chosen in the preferences, then the first active node, then the fallback of the list.
   public final Node findActiveNode() {
      List<Node> nodes = this.nodes;
      Iterator iterator = nodes.iterator();

      Object candidate;
      while (true) {
         if (iterator.hasNext()) {
            candidate = iterator.next();
            // A non-matching node continues the outer loop, which keeps advancing the same
            // iterator. A match, or an exhausted list, falls through with candidate set.
            if (!Intrinsics.areEqual(((Node)candidate).id, this.prefs.selectedNode)) {
               continue;
            }
         } else {
            candidate = null;
         }

         Node selected = (Node)candidate;
         Node result = selected;
         if (selected == null) {
            // The second pass restarts from the head of the list and looks for the first node
            // whose active flag is set.
            iterator = nodes.iterator();

            while (true) {
               if (iterator.hasNext()) {
                  candidate = iterator.next();
                  if (!((Node)candidate).online) {
                     continue;
                  }
               } else {
                  candidate = null;
               }

               selected = (Node)candidate;
               result = selected;
               if (selected == null) {
                  // CollectionsKt.lastOrNull is reached only when no node matches the preference and none is
                  // active.
                  result = CollectionsKt.lastOrNull(nodes);
               }
               break;
            }
         }

         // The outer loop returns the first time a search falls through, so neither pass ever
         // repeats.
         return result;
      }
   }

   /**
    * READY needs both a saved config and a token. A token without a config gives FINISH_SETUP.
    * Without a token the result is ACTIVATE even when a config exists.
    */
   public final SetupState getSetupState() {
      Device config = this.prefs.device;
      SetupState setupState;
      if (config != null && this.hasToken) {
         setupState = SetupState.READY;
      } else if (this.hasToken) {
         setupState = SetupState.FINISH_SETUP;
      } else {
         setupState = SetupState.ACTIVATE;
      }

      return setupState;
   }

   /**
    * Reads the clock on every call, so the answer can change between calls on the same snapshot
    * while equals reports no change. It is true only when a profile with a free plan exists and
    * PlanFormatter.isUsedUp accepts that plan at the current instant.
    */
   public final boolean isOfferActive() {
      Instant now = Instant.now();
      Me me = this.me;
      if (me != null) {
         FreePlan freePlan = me.freePlan;
         if (freePlan != null && PlanFormatter.isUsedUp(freePlan, now)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final String toString() {
      return "UiState(prefs=" + this.prefs + ", hasToken=" + this.hasToken + ", authMode=" + this.authMode + ", signedInEmail=" + this.signedInEmail + ", emailRequest=" + this.emailRequest + ", me=" + this.me + ", nodes=" + this.nodes + ", tunnel=" + this.tunnel + ", upSince=" + this.upSince + ", stats=" + this.stats + ", busy=" + this.busy + ", error=" + this.error + ", pendingLink=" + this.pendingLink + ", termsRequired=" + this.termsRequired + ", termsVersion=" + this.termsVersion + ", connectionLog=" + this.connectionLog + ", payments=" + this.payments + ", paymentsUnavailable=" + this.paymentsUnavailable + ", paymentsError=" + this.paymentsError + ", added=" + this.added + ", activationCode=" + this.activationCode + ", offerDays=" + this.offerDays + ", offerFree=" + this.offerFree + ")";
   }

   /**
    * Folds the fields in declaration order with multiplier 31; booleans go through
    * Hashes.combineBoolean and offerDays through Hashes.combine, and a null field adds 0. It
    * covers exactly the fields equals compares, so equal snapshots hash alike.
    */
   @Override
   public final int hashCode() {
      int result = Hashes.combineBoolean(this.prefs.hashCode() * 31, 31, this.hasToken);
      result = (this.authMode.hashCode() + result) * 31;
      String signedInEmail = this.signedInEmail;
      result = (result + (signedInEmail == null ? 0 : signedInEmail.hashCode())) * 31;
      EmailRequest emailRequest = this.emailRequest;
      result = (result + (emailRequest == null ? 0 : emailRequest.hashCode())) * 31;
      Me me = this.me;
      result = (result + (me == null ? 0 : me.hashCode())) * 31;
      result = (this.nodes.hashCode() + result) * 31;
      result = (this.tunnel.hashCode() + result) * 31;
      Long upSince = this.upSince;
      result = (result + (upSince == null ? 0 : upSince.hashCode())) * 31;
      Stats stats = this.stats;
      result = Hashes.combineBoolean((result + (stats == null ? 0 : stats.hashCode())) * 31, 31, this.busy);
      String error = this.error;
      result = (result + (error == null ? 0 : error.hashCode())) * 31;
      ActivationLink pendingLink = this.pendingLink;
      result = Hashes.combineBoolean((result + (pendingLink == null ? 0 : pendingLink.hashCode())) * 31, 31, this.termsRequired);
      String termsVersion = this.termsVersion;
      result = (result + (termsVersion == null ? 0 : termsVersion.hashCode())) * 31;
      result = (this.connectionLog.hashCode() + result) * 31;
      List<Payment> payments = this.payments;
      result = Hashes.combineBoolean((result + (payments == null ? 0 : payments.hashCode())) * 31, 31, this.paymentsUnavailable);
      String paymentsError = this.paymentsError;
      result = (result + (paymentsError == null ? 0 : paymentsError.hashCode())) * 31;
      ConfigDraft added = this.added;
      result = (result + (added == null ? 0 : added.hashCode())) * 31;
      ActivationCode activationCode = this.activationCode;
      result = (result + (activationCode == null ? 0 : activationCode.hashCode())) * 31;
      result = Hashes.combine(this.offerDays, result, 31);
      Offer offerFree = this.offerFree;
      return result + (offerFree != null ? offerFree.hashCode() : 0);
   }

   /**
    * Returns true at once for the same reference. Otherwise every field must match: enums and
    * primitives by ==, and the other fields through Intrinsics.areEqual.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UiState) {
            UiState state = (UiState)other;
            if (Intrinsics.areEqual(this.prefs, state.prefs) && this.hasToken == state.hasToken && this.authMode == state.authMode && Intrinsics.areEqual(this.signedInEmail, state.signedInEmail) && Intrinsics.areEqual(this.emailRequest, state.emailRequest) && Intrinsics.areEqual(this.me, state.me) && Intrinsics.areEqual(this.nodes, state.nodes) && this.tunnel == state.tunnel && Intrinsics.areEqual(this.upSince, state.upSince) && Intrinsics.areEqual(this.stats, state.stats) && this.busy == state.busy && Intrinsics.areEqual(this.error, state.error) && Intrinsics.areEqual(this.pendingLink, state.pendingLink) && this.termsRequired == state.termsRequired && Intrinsics.areEqual(this.termsVersion, state.termsVersion) && Intrinsics.areEqual(this.connectionLog, state.connectionLog) && Intrinsics.areEqual(this.payments, state.payments) && this.paymentsUnavailable == state.paymentsUnavailable && Intrinsics.areEqual(this.paymentsError, state.paymentsError) && Intrinsics.areEqual(this.added, state.added) && Intrinsics.areEqual(this.activationCode, state.activationCode) && this.offerDays == state.offerDays && Intrinsics.areEqual(this.offerFree, state.offerFree)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final int $stable;

   static {
      // Touches the companions so their classes are initialised together with this one.
      ActivationLink.Companion pendingLinkCompanion = ActivationLink.Companion;
      SerializerProvider accountProfileCompanion = Me.Companion;
      $stable = 8;
   }
}
