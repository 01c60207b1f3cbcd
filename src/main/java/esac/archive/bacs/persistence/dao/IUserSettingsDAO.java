package esac.archive.bacs.persistence.dao;

import esac.archive.bacs.persistence.model.UserSettings;

/**
 * Lookups of a user's settings by username.
 */
public interface IUserSettingsDAO {

	UserSettings getEmptyUserSettings();

	UserSettings queryUserSettingsByUsername(final String username);
}
