/*
 * Serializable holder for one tblStatuses row: its _id, its Status_Id group and its Statuses text,
 * filled by QuotesDB.getStatusByID.
 */
package prineza.object;

import java.io.Serializable;

public class Status implements Serializable {
	int _id;
	int Status_Id;
	String Statuses;

	public Status() {
		super();
	}

	public Status(int _id, int status_Id, String statuses) {
		super();
		this._id = _id;
		Status_Id = status_Id;
		Statuses = statuses;
	}

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public int getStatus_Id() {
		return Status_Id;
	}

	public void setStatus_Id(int status_Id) {
		Status_Id = status_Id;
	}

	public String getStatuses() {
		return Statuses;
	}

	public void setStatuses(String statuses) {
		Statuses = statuses;
	}

	/**
	 * Status_Id is left out of this text.
	 */
	@Override
	public String toString() {
		return "Status [_id=" + _id + ", Statuses=" + Statuses + "]";
	}
	
}
