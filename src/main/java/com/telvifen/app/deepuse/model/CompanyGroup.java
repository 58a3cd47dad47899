/*
 * Groups a titled list of OrgPersonModel items for the expandable recycler view library.
 */
package com.telvifen.app.deepuse.model;

import com.telvifen.app.deepuse.model.communication.OrgPersonModel;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class CompanyGroup extends ExpandableGroup<OrgPersonModel> {

	/**
	 * The title names the group; items are its children.
	 */
	public CompanyGroup(String title, List<OrgPersonModel> items) {
		super(title, items);
	}
}
