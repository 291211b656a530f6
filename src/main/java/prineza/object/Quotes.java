package prineza.object;

import java.io.Serializable;

/**
 * A row of the quotes table. It is Serializable like Status, so a list of it can go into an
 * Intent extra.
 */
public class Quotes implements Serializable {
	int _id;
	int _favorite;
	String _author;
	String _text;
	String _category;

	public void set_id(int _id) {
		this._id = _id;
	}

	public void set_favorite(int _favorite) {
		this._favorite = _favorite;
	}

	public void set_author(String _author) {
		this._author = _author;
	}

	/**
	 * Quotes2Adapter reads this for each row. It stays null until set_text is called.
	 */
	public String get_text() {
		return _text;
	}

	public void set_text(String _text) {
		this._text = _text;
	}

	public void set_category(String _category) {
		this._category = _category;
	}
}
