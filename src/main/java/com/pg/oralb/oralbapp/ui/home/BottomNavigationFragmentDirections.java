/*
 * Builds the navigation actions that lead away from the bottom-navigation screen. Each nested
 * NavDirections class pairs a fixed resource action id with a map of arguments. Its getArguments
 * turns that map into a Bundle and writes a default for each boolean key the map lacks. Only the
 * challenge action has a static factory; that factory hands its required challengeType to a
 * private constructor that rejects null. The other actions are built with their implicit
 * no-argument constructor. In equals, two actions match only when their classes, action ids, key
 * presence and key values all match. hashCode folds the same values with a multiplier of 31.
 */
package com.pg.oralb.oralbapp.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType;

import java.io.Serializable;
import java.util.HashMap;

public class BottomNavigationFragmentDirections {

    /**
     * The only factory in this class; it passes challengeType to the private constructor, which
     * throws IllegalArgumentException on null before any object is returned.
     */
    public static ActionBottomNavigationFragmentToChallengeNavGraph actionToChallengeNavGraph(
            ChallengeType challengeType) {
        return new ActionBottomNavigationFragmentToChallengeNavGraph(challengeType);
    }


    /**
     * Action to the account screen carrying two flags, fromBottomNav and isEmailUpdated; it is
     * built with the implicit constructor, so its map starts empty.
     */
    public static class ActionBottomNavigationFragmentToAccountFragment implements NavDirections {
        /**
         * Maps argument name to boxed value; getArguments, the getters, equals and hashCode all
         * read from it.
         */
        private final HashMap arguments = new HashMap();


        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Each flag is copied from the map when present, else a default is written:
            // fromBottomNav true, isEmailUpdated false. An empty map therefore yields
            // fromBottomNav=true, isEmailUpdated=false.
            if (arguments.containsKey("fromBottomNav")) {
                boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
                __outBundle.putBoolean("fromBottomNav", fromBottomNav);
            } else {
                __outBundle.putBoolean("fromBottomNav", true);
            }
            if (arguments.containsKey("isEmailUpdated")) {
                boolean isEmailUpdated = (boolean) arguments.get("isEmailUpdated");
                __outBundle.putBoolean("isEmailUpdated", isEmailUpdated);
            } else {
                __outBundle.putBoolean("isEmailUpdated", false);
            }
            return __outBundle;
        }


        @Override
        public int getActionId() {
            // Navigation resource id for this action; equals and hashCode also use it.
            return R.id.action_bottomNavigationFragment_to_AccountFragment;
        }


        public boolean getFromBottomNav() {
            // Unboxes the value held under the key; unlike getArguments it supplies no default.
            return (boolean) arguments.get("fromBottomNav");
        }


        public boolean getIsEmailUpdated() {
            return (boolean) arguments.get("isEmailUpdated");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBottomNavigationFragmentToAccountFragment that = (
                    ActionBottomNavigationFragmentToAccountFragment) object;
            // Key presence is checked before each value, so an explicitly stored default does not
            // equal an absent key, even though both produce the same Bundle.
            if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
                return false;
            }
            if (getFromBottomNav() != that.getFromBottomNav()) {
                return false;
            }
            if (arguments.containsKey("isEmailUpdated") != that.arguments.containsKey("isEmailUpdated")) {
                return false;
            }
            if (getIsEmailUpdated() != that.getIsEmailUpdated()) {
                return false;
            }
            // The action id is compared last; the getClass test above already ensures both sides
            // are this class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds the flags in declaration order, then the action id, multiplying by 31 at each
            // step. For true and false that is 31*1+1 = 32, then 31*32+0 = 992, then 31*992 =
            // 30752 plus the action id, in int arithmetic that wraps on overflow.
            result = 31 * result + (getFromBottomNav() ? 1 : 0);
            result = 31 * result + (getIsEmailUpdated() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action id first, then each flag read through its getter.
            return "ActionBottomNavigationFragmentToAccountFragment("
                    + "actionId=" + getActionId() + "){"
                    + "fromBottomNav=" + getFromBottomNav()
                    + ", isEmailUpdated=" + getIsEmailUpdated()
                    + "}";
        }
    }


    /**
     * Action to the login screen with fromBottomNav (default true) and fromMoreAppPrivacy (default
     * false), using the same map-and-default scheme as the account action.
     */
    public static class ActionBottomNavigationFragmentToLoginFragment implements NavDirections {
        private final HashMap arguments = new HashMap();


        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The Bundle always gets both keys; with no stored values it is fromBottomNav=true,
            // fromMoreAppPrivacy=false.
            if (arguments.containsKey("fromBottomNav")) {
                boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
                __outBundle.putBoolean("fromBottomNav", fromBottomNav);
            } else {
                __outBundle.putBoolean("fromBottomNav", true);
            }
            if (arguments.containsKey("fromMoreAppPrivacy")) {
                boolean fromMoreAppPrivacy = (boolean) arguments.get("fromMoreAppPrivacy");
                __outBundle.putBoolean("fromMoreAppPrivacy", fromMoreAppPrivacy);
            } else {
                __outBundle.putBoolean("fromMoreAppPrivacy", false);
            }
            return __outBundle;
        }


        @Override
        public int getActionId() {
            return R.id.action_bottomNavigationFragment_to_loginFragment;
        }


        /**
         * Reads the stored value without the default that getArguments applies.
         */
        public boolean getFromBottomNav() {
            return (boolean) arguments.get("fromBottomNav");
        }


        /**
         * Reads the stored value directly from the map.
         */
        public boolean getFromMoreAppPrivacy() {
            return (boolean) arguments.get("fromMoreAppPrivacy");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBottomNavigationFragmentToLoginFragment that = (
                    ActionBottomNavigationFragmentToLoginFragment) object;
            if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
                return false;
            }
            if (getFromBottomNav() != that.getFromBottomNav()) {
                return false;
            }
            // The second flag goes through the same check as the first: presence, then value.
            if (arguments.containsKey("fromMoreAppPrivacy") != that.arguments.containsKey("fromMoreAppPrivacy")) {
                return false;
            }
            if (getFromMoreAppPrivacy() != that.getFromMoreAppPrivacy()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFromBottomNav() ? 1 : 0);
            // Same 31-based fold as the account action, with fromMoreAppPrivacy in the second
            // slot.
            result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBottomNavigationFragmentToLoginFragment("
                    + "actionId=" + getActionId() + "){"
                    + "fromBottomNav=" + getFromBottomNav()
                    + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
                    + "}";
        }
    }


    /**
     * Action into the challenge graph; instead of boolean flags it carries one required object
     * argument, challengeType.
     */
    public static class ActionBottomNavigationFragmentToChallengeNavGraph implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from actionToChallengeNavGraph; after the null check the
         * map always holds a non-null challengeType.
         */
        private ActionBottomNavigationFragmentToChallengeNavGraph(
                ChallengeType challengeType) {
            if (challengeType == null) {
                throw new IllegalArgumentException(
                        "Argument \"challengeType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("challengeType", challengeType);
        }


        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Always true for instances from the constructor; unlike the flag actions, no default
            // is written when the key is absent.
            if (arguments.containsKey("challengeType")) {
                // The Bundle method is chosen by the declared type: Parcelable is tried first,
                // then Serializable. The constructor already rejected null, so the null half of
                // the first test does not decide it here.
                ChallengeType challengeType = (ChallengeType) arguments.get("challengeType");
                // Enum and Serializable types go as Serializable, Parcelable types (and null) as Parcelable
                if (Parcelable.class.isAssignableFrom(ChallengeType.class) || challengeType == null) {
                    __outBundle.putParcelable("challengeType", Parcelable.class.cast(challengeType));
                } else if (Serializable.class.isAssignableFrom(ChallengeType.class)) {
                    __outBundle.putSerializable("challengeType", Serializable.class.cast(challengeType));
                } else {
                    // This failure surfaces when the Bundle is built, not when the action is
                    // created.
                    throw new UnsupportedOperationException(ChallengeType.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }


        @Override
        public int getActionId() {
            // Navigation resource id for this action.
            return R.id.action_bottomNavigationFragment_to_challengeNavGraph;
        }


        /**
         * Returns the object the constructor stored, which is non-null for any constructed
         * instance.
         */
        public ChallengeType getChallengeType() {
            return (ChallengeType) arguments.get("challengeType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBottomNavigationFragmentToChallengeNavGraph that = (
                    ActionBottomNavigationFragmentToChallengeNavGraph) object;
            if (arguments.containsKey("challengeType") != that.arguments.containsKey("challengeType")) {
                return false;
            }
            // Null-safe comparison that delegates to ChallengeType.equals; two nulls count as
            // equal.
            if (getChallengeType() != null ? !getChallengeType().equals(that.getChallengeType()) : that.getChallengeType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses 0 for a null challengeType, else its own hashCode h, so the result is
            // 31*(31*1+h) + actionId = 961 + 31*h + actionId.
            result = 31 * result + (getChallengeType() != null ? getChallengeType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // challengeType is rendered through its own toString by string concatenation.
            return "ActionBottomNavigationFragmentToChallengeNavGraph("
                    + "actionId=" + getActionId() + "){"
                    + "challengeType=" + getChallengeType()
                    + "}";
        }
    }


    /**
     * Action to the brush connection screen with fromBottomNav (default true) and
     * fromRefillReminders (default false).
     */
    public static class ActionBottomNavigationFragmentToConnectBrushFragment
            implements NavDirections {
        private final HashMap arguments = new HashMap();


        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Same copy-or-default scheme; an empty map yields fromBottomNav=true,
            // fromRefillReminders=false.
            if (arguments.containsKey("fromBottomNav")) {
                boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
                __outBundle.putBoolean("fromBottomNav", fromBottomNav);
            } else {
                __outBundle.putBoolean("fromBottomNav", true);
            }
            if (arguments.containsKey("fromRefillReminders")) {
                boolean fromRefillReminders = (boolean) arguments.get("fromRefillReminders");
                __outBundle.putBoolean("fromRefillReminders", fromRefillReminders);
            } else {
                __outBundle.putBoolean("fromRefillReminders", false);
            }
            return __outBundle;
        }


        @Override
        public int getActionId() {
            return R.id.action_bottomNavigationFragment_to_connectBrushFragment;
        }


        /**
         * Reads the stored value without a default.
         */
        public boolean getFromBottomNav() {
            return (boolean) arguments.get("fromBottomNav");
        }


        /**
         * Reads the stored value without a default.
         */
        public boolean getFromRefillReminders() {
            return (boolean) arguments.get("fromRefillReminders");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBottomNavigationFragmentToConnectBrushFragment that = (
                    ActionBottomNavigationFragmentToConnectBrushFragment) object;
            if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
                return false;
            }
            if (getFromBottomNav() != that.getFromBottomNav()) {
                return false;
            }
            // Presence is checked before value, as for the first flag.
            if (arguments.containsKey("fromRefillReminders") != that.arguments.containsKey("fromRefillReminders")) {
                return false;
            }
            if (getFromRefillReminders() != that.getFromRefillReminders()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFromBottomNav() ? 1 : 0);
            // With true and false this folds to 992, then 30752 plus the action id.
            result = 31 * result + (getFromRefillReminders() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBottomNavigationFragmentToConnectBrushFragment("
                    + "actionId=" + getActionId() + "){"
                    + "fromBottomNav=" + getFromBottomNav()
                    + ", fromRefillReminders=" + getFromRefillReminders()
                    + "}";
        }
    }


    /**
     * Action to the permission screen with a single flag, fromBottomNav, defaulting to true.
     */
    public static class ActionBottomNavigationFragmentToPermissionFragment implements NavDirections {
        private final HashMap arguments = new HashMap();


        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Only one key is written; an empty map yields fromBottomNav=true.
            if (arguments.containsKey("fromBottomNav")) {
                boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
                __outBundle.putBoolean("fromBottomNav", fromBottomNav);
            } else {
                __outBundle.putBoolean("fromBottomNav", true);
            }
            return __outBundle;
        }


        @Override
        public int getActionId() {
            return R.id.action_bottomNavigationFragment_to_permissionFragment;
        }


        /**
         * Unboxes the stored value with no fallback.
         */
        public boolean getFromBottomNav() {
            return (boolean) arguments.get("fromBottomNav");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBottomNavigationFragmentToPermissionFragment that = (
                    ActionBottomNavigationFragmentToPermissionFragment) object;
            // Presence is compared first, then the value.
            if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
                return false;
            }
            if (getFromBottomNav() != that.getFromBottomNav()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Two-step fold: 31*1 plus 1 or 0 for the flag, then times 31 plus the action id, so
            // true gives 992 plus the action id.
            result = 31 * result + (getFromBottomNav() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBottomNavigationFragmentToPermissionFragment("
                    + "actionId=" + getActionId() + "){"
                    + "fromBottomNav=" + getFromBottomNav()
                    + "}";
        }
    }


    /**
     * Action to the app privacy screen with one flag, fromLogin, whose default is false rather
     * than true.
     */
    public static class ActionBottomNavigationFragmentToMoreAppPrivacyFragment implements NavDirections {
        private final HashMap arguments = new HashMap();


        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // An empty map yields fromLogin=false.
            if (arguments.containsKey("fromLogin")) {
                boolean fromLogin = (boolean) arguments.get("fromLogin");
                __outBundle.putBoolean("fromLogin", fromLogin);
            } else {
                __outBundle.putBoolean("fromLogin", false);
            }
            return __outBundle;
        }


        @Override
        public int getActionId() {
            return R.id.action_bottomNavigationFragment_to_moreAppPrivacyFragment;
        }


        /**
         * Unboxes the stored value with no fallback.
         */
        public boolean getFromLogin() {
            return (boolean) arguments.get("fromLogin");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBottomNavigationFragmentToMoreAppPrivacyFragment that = (
                    ActionBottomNavigationFragmentToMoreAppPrivacyFragment) object;
            // Presence is compared first, then the value.
            if (arguments.containsKey("fromLogin") != that.arguments.containsKey("fromLogin")) {
                return false;
            }
            if (getFromLogin() != that.getFromLogin()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // false gives 31*1+0 = 31, then 31*31 = 961 plus the action id.
            result = 31 * result + (getFromLogin() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBottomNavigationFragmentToMoreAppPrivacyFragment("
                    + "actionId=" + getActionId() + "){"
                    + "fromLogin=" + getFromLogin()
                    + "}";
        }
    }


    /**
     * Action to the trophy-unlocked screen; it handles arguments like the permission action, with
     * fromBottomNav defaulting to true.
     */
    public static class ActionBottomNavigationFragmentToTrophyUnlockedFragment implements NavDirections {
        private final HashMap arguments = new HashMap();


        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // An empty map yields fromBottomNav=true.
            if (arguments.containsKey("fromBottomNav")) {
                boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
                __outBundle.putBoolean("fromBottomNav", fromBottomNav);
            } else {
                __outBundle.putBoolean("fromBottomNav", true);
            }
            return __outBundle;
        }


        @Override
        public int getActionId() {
            return R.id.action_bottomNavigationFragment_to_trophyUnlockedFragment;
        }


        /**
         * Unboxes the stored value with no fallback.
         */
        public boolean getFromBottomNav() {
            return (boolean) arguments.get("fromBottomNav");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBottomNavigationFragmentToTrophyUnlockedFragment that = (
                    ActionBottomNavigationFragmentToTrophyUnlockedFragment) object;
            // Presence is compared first, then the value.
            if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
                return false;
            }
            if (getFromBottomNav() != that.getFromBottomNav()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A true flag gives 992 plus this action's own id.
            result = 31 * result + (getFromBottomNav() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBottomNavigationFragmentToTrophyUnlockedFragment("
                    + "actionId=" + getActionId() + "){"
                    + "fromBottomNav=" + getFromBottomNav()
                    + "}";
        }
    }


    /**
     * Action to the terms and data-use screen with three flags, all defaulting to false.
     */
    public static class ActionBottomNavigationFragmentToTermsAndDataUseFragment implements NavDirections {
        private final HashMap arguments = new HashMap();


        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Unlike the other flag actions here, fromBottomNav defaults to false in this one; an
            // empty map yields fromBottomNav=false, fromMoreAppPrivacy=false, fromRegister=false.
            if (arguments.containsKey("fromBottomNav")) {
                boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
                __outBundle.putBoolean("fromBottomNav", fromBottomNav);
            } else {
                __outBundle.putBoolean("fromBottomNav", false);
            }
            if (arguments.containsKey("fromMoreAppPrivacy")) {
                boolean fromMoreAppPrivacy = (boolean) arguments.get("fromMoreAppPrivacy");
                __outBundle.putBoolean("fromMoreAppPrivacy", fromMoreAppPrivacy);
            } else {
                __outBundle.putBoolean("fromMoreAppPrivacy", false);
            }
            if (arguments.containsKey("fromRegister")) {
                boolean fromRegister = (boolean) arguments.get("fromRegister");
                __outBundle.putBoolean("fromRegister", fromRegister);
            } else {
                __outBundle.putBoolean("fromRegister", false);
            }
            return __outBundle;
        }


        @Override
        public int getActionId() {
            return R.id.action_bottomNavigationFragment_to_termsAndDataUseFragment;
        }


        /**
         * Unboxes the stored value with no fallback.
         */
        public boolean getFromBottomNav() {
            return (boolean) arguments.get("fromBottomNav");
        }


        /**
         * Unboxes the stored value with no fallback.
         */
        public boolean getFromMoreAppPrivacy() {
            return (boolean) arguments.get("fromMoreAppPrivacy");
        }


        /**
         * Unboxes the stored value with no fallback.
         */
        public boolean getFromRegister() {
            return (boolean) arguments.get("fromRegister");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBottomNavigationFragmentToTermsAndDataUseFragment that = (
                    ActionBottomNavigationFragmentToTermsAndDataUseFragment) object;
            if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
                return false;
            }
            if (getFromBottomNav() != that.getFromBottomNav()) {
                return false;
            }
            if (arguments.containsKey("fromMoreAppPrivacy") != that.arguments.containsKey("fromMoreAppPrivacy")) {
                return false;
            }
            if (getFromMoreAppPrivacy() != that.getFromMoreAppPrivacy()) {
                return false;
            }
            // Each of the three flags goes through the same presence-then-value check, in
            // declaration order.
            if (arguments.containsKey("fromRegister") != that.arguments.containsKey("fromRegister")) {
                return false;
            }
            if (getFromRegister() != that.getFromRegister()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Three-flag fold: all false gives 31, then 961, then 29791, then 31*29791 = 923521
            // plus the action id.
            result = 31 * result + (getFromBottomNav() ? 1 : 0);
            result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
            result = 31 * result + (getFromRegister() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action id, then the three flags in declaration order.
            return "ActionBottomNavigationFragmentToTermsAndDataUseFragment("
                    + "actionId=" + getActionId() + "){"
                    + "fromBottomNav=" + getFromBottomNav()
                    + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
                    + ", fromRegister=" + getFromRegister()
                    + "}";
        }
    }
}
