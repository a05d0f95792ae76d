/*
 * Holds a message with an int id, an optional file path and an int status. Each constructor sets a
 * different subset of these, and any string it skips stays null.
 */
package com.melmevik.com.common.model;

public class Msg {
	int _id;
	String _message, _filepath;
	int status;

	// Empty constructor
	public Msg() {

	}

	// constructor
	public Msg(int id, String message, String filepath) {
		this._id = id;
		this._message = message;
		this._filepath = filepath;
		// Zero is already the default for an int field, so every constructor leaves status at 0
		// until setStatus is called.
		this.status = 0;
	}

	// constructor
	public Msg(int id, String message) {
		this._id = id;
		this._message = message;
		this.status = 0;
	}

	/**
	 * Only the id is set; the message and the file path stay null.
	 */
	public Msg(int id) {
		this._id = id;
	}

	/**
	 * Takes no id, so _id keeps its default of 0.
	 */
	public Msg(String message, String filepath) {
		this._message = message;
		this._filepath = filepath;
	}

	// getting file path
	public String get_filepath() {
		return this._filepath;
	}

	// setting file path
	public void set_filepath(String filepath) {
		this._filepath = filepath;
	}

	// getting ID
	public int getID() {
		return this._id;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return this.status;
	}

	// setting id
	public void setID(int id) {
		this._id = id;
	}

	// getting message
	public String getmessage() {
		return this._message;
	}

	// setting message
	public void setmessage(String message) {
		this._message = message;
	}

}
