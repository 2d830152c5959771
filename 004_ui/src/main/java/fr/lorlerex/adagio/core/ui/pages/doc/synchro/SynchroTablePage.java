/*
 * Shows, for one synchronized table picked from a drop-down, which other tables an update or a
 * delete of it affects, as two name lists and a fully expanded tree. The table metadata is read
 * from a cached relations file each time a page instance is built, and the chosen table comes from
 * the "table" page parameter. Picking another table or clicking a tree node loads a new page with
 * a new parameter rather than refreshing this one by Ajax. The constructor builds every component
 * and only then calls loadResult, which fills the lists that hasParentTablesResult and the
 * components' onConfigure methods read at render time.
 */
package fr.lorlerex.adagio.core.ui.pages.doc.synchro;

import fr.lorlerex.adagio.core.dao.technical.gson.GsonUtils;
import fr.lorlerex.adagio.core.ui.pages.BasePage;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.vo.synchro.SynchroTableMetaVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroTableRelationsVO;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.iterators.EmptyListIterator;
import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.form.AjaxFormComponentUpdatingBehavior;
import org.apache.wicket.behavior.AttributeAppender;
import org.apache.wicket.behavior.Behavior;
import org.apache.wicket.extensions.markup.html.repeater.tree.ITreeProvider;
import org.apache.wicket.extensions.markup.html.repeater.tree.NestedTree;
import org.apache.wicket.extensions.markup.html.repeater.tree.content.StyledLinkLabel;
import org.apache.wicket.extensions.markup.html.repeater.tree.theme.WindowsTheme;
import org.apache.wicket.markup.ComponentTag;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.ChoiceRenderer;
import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.model.AbstractReadOnlyModel;
import org.apache.wicket.model.CompoundPropertyModel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.ResourceModel;
import org.apache.wicket.model.StringResourceModel;
import org.apache.wicket.protocol.http.WebSession;
import org.apache.wicket.request.mapper.parameter.PageParameters;

public class SynchroTablePage extends BasePage {

    /**
     * Page parameter that carries the selected table name, which getTableByName matches ignoring
     * case.
     */
    private static final String PARAM_TABLE = "table";

    /**
     * Stays null when the relations file is missing; getTableList then yields an empty list and no
     * table can be selected.
     */
    private SynchroTableRelationsVO tableRelations;

    private DropDownChoice<SynchroTableMetaVO> tableChoice;

    /**
     * Filled by loadResult from the synchro service; the delete list also supplies the roots of
     * the tree.
     */
    private List<SynchroTableMetaVO> parentTablesUpdateList;
    private List<SynchroTableMetaVO> parentTablesDeleteList;
    private ListView<SynchroTableMetaVO> parentTablesUpdateListView;
    private ListView<SynchroTableMetaVO> parentTablesDeleteListView;
    /**
     * Expansion state of the tree, handed to it through stateModel.
     */
    private TableMetaExpansion parentTablesMetaExpansion;

    /**
     * Theme behavior that the tree uses through a delegating behavior.
     */
    private Behavior theme = new WindowsTheme();

    /**
     * Null when the parameter is absent or names no known table; the text labels then render empty
     * strings.
     */
    private SynchroTableMetaVO selectedTable;

    public SynchroTablePage(final PageParameters parameters) {
        super(parameters);

        // Model
        IModel<SynchroTablePage> model = new CompoundPropertyModel<SynchroTablePage>(this);

        // Load expected metadata
        loadTableRelation();

        // Table
        String tableParam = parameters.get(PARAM_TABLE).toString();
        // An absent parameter gives a null string here and leaves selectedTable null; an unknown
        // name also gives null, through getTableByName.
        if (tableParam != null) {
            selectedTable = getTableByName(tableParam);
        }

        // Form
        Form<SynchroTablePage> form = new Form<SynchroTablePage>("form", model);
        form.setOutputMarkupId(true);
        add(form);

        // Table choice
        tableChoice = new DropDownChoice<SynchroTableMetaVO>("tableChoice", new Model<SynchroTableMetaVO>(selectedTable),
                getTableList()) {
            @Override
            protected void onConfigure() {
                super.onConfigure();

                // With no tables loaded the drop-down is disabled.
                setEnabled(!getTableList().isEmpty());
                // When no input has been converted yet, the selected table is used as the
                // converted input.
                if (getConvertedInput() == null && selectedTable != null) {
                    setConvertedInput(selectedTable);
                }
            }
        };
        tableChoice.setChoiceRenderer(new ChoiceRenderer<SynchroTableMetaVO>() {
            @Override
            public Object getDisplayValue(SynchroTableMetaVO object) {
                return object.toString();
            }

            @Override
            public String getIdValue(SynchroTableMetaVO object, int index) {
                // Option values are the tables' hash codes, so turning a posted value back into a
                // table relies on matching hashCode among the choices.
                return Integer.toString(object.hashCode());
            }
        });
        tableChoice.add(new AjaxFormComponentUpdatingBehavior("change") {
            @Override
            protected void onUpdate(AjaxRequestTarget target) {
                // Reads the converted input, not the model. When it is non-null the browser goes
                // to a fresh page carrying the table name, so the constructor recomputes all
                // results; a null choice leaves the page as it is.
                selectedTable = tableChoice.getConvertedInput();
                if (selectedTable != null) {
                    setResponsePage(SynchroTablePage.class, new PageParameters().add(PARAM_TABLE, selectedTable.getName()));
                }
            }
        });
        form.add(tableChoice);

        // Result
        WebMarkupContainer result = new WebMarkupContainer("result");
        result.setOutputMarkupId(true);
        add(result);

        // Text: table description
        Label tableDescription = new Label("tableDescription", "") {
            @Override
            protected void onConfigure() {
                super.onConfigure();

                if (selectedTable == null) {
                    setDefaultModel(new Model<String>(""));
                } else {
                    // The resource key depends on whether the table is data or referential, and
                    // the text can draw on the drop-down's model, whose object is the selected
                    // table.
                    setDefaultModel(new StringResourceModel(
                            selectedTable.isData() ? "doc.synchro.table.tableDescription.data" : "doc.synchro.table.tableDescription.referential",
                            tableChoice.getModel()));
                }
            }
        };
        // Escaping is off so that markup in the resource strings renders as HTML.
        tableDescription.setEscapeModelStrings(false);
        result.add(tableDescription);

        // Text : Result
        Label tableResult = new Label("tableResult", "") {
            @Override
            protected void onConfigure() {
                super.onConfigure();

                if (selectedTable == null) {
                    setDefaultModelObject("");
                } else {
                    // The "none" message is chosen whenever hasParentTablesResult reports no
                    // result.
                    setDefaultModel(new ResourceModel(
                            hasParentTablesResult() ? "doc.synchro.table.tableResult" : "doc.synchro.table.tableResult.none"));
                }
            }
        };
        tableResult.setEscapeModelStrings(false);
        result.add(tableResult);

        // Result: Parent tables
        WebMarkupContainer parentTablesResult = new WebMarkupContainer("parentTablesResult") {
            @Override
            protected void onConfigure() {
                // Visibility is recomputed on every render from the current list contents.
                setVisibilityAllowed(hasParentTablesResult());
            }
        };
        result.add(parentTablesResult);

        // List of tables to update
        parentTablesUpdateListView = new ListView<SynchroTableMetaVO>("parentTablesUpdateListView", new ArrayList<SynchroTableMetaVO>()) {
            @Override
            protected void populateItem(ListItem<SynchroTableMetaVO> item) {
                WebMarkupContainer labelContainer = new WebMarkupContainer("parentTablesUpdateListItem");
                Label label = new Label("parentTablesUpdateListItemName", item.getModelObject().getName());
                label.add(new AttributeAppender("class", "toUpdate"));
                labelContainer.add(label);
                item.add(labelContainer);
            }
        };
        parentTablesUpdateListView.setOutputMarkupId(true);
        parentTablesResult.add(parentTablesUpdateListView);

        // List of tables to delete
        parentTablesDeleteListView = new ListView<SynchroTableMetaVO>("parentTablesDeleteListView", new ArrayList<SynchroTableMetaVO>()) {
            @Override
            protected void populateItem(ListItem<SynchroTableMetaVO> item) {
                WebMarkupContainer labelContainer = new WebMarkupContainer("parentTablesDeleteListItem");
                Label label = new Label("parentTablesDeleteListItemName", item.getModelObject().getName());
                label.add(new AttributeAppender("class", "toUpdate"));
                labelContainer.add(label);
                item.add(labelContainer);
            }
        };
        parentTablesDeleteListView.setOutputMarkupId(true);
        parentTablesResult.add(parentTablesDeleteListView);

        // Tree: parent tables for delete
        ITreeProvider<SynchroTableMetaVO> parentTablesMetaProvider = new ITreeProvider<SynchroTableMetaVO>() {
            @Override
            public void detach() {
            }

            @Override
            public Iterator<? extends SynchroTableMetaVO> getRoots() {
                // The roots are the delete-affected tables; when that list is null or empty the
                // tree has no roots.
                return CollectionUtils.isNotEmpty(parentTablesDeleteList) ? parentTablesDeleteList.iterator() : EmptyListIterator.<SynchroTableMetaVO>emptyListIterator();
            }

            @Override
            public boolean hasChildren(SynchroTableMetaVO synchroTableMetaVO) {
                // A node has children when its metadata lists any; getChildren below returns those
                // same child tables.
                return CollectionUtils.isNotEmpty(synchroTableMetaVO.getChildren());
            }

            @Override
            public Iterator<? extends SynchroTableMetaVO> getChildren(SynchroTableMetaVO synchroTableMetaVO) {
                return synchroTableMetaVO.getChildren().iterator();
            }

            @Override
            public IModel<SynchroTableMetaVO> model(SynchroTableMetaVO synchroTableMetaVO) {
                return new Model<SynchroTableMetaVO>(synchroTableMetaVO);
            }
        };

        // Created before the tree because stateModel hands this same set to the tree as its
        // expansion state.
        parentTablesMetaExpansion = new TableMetaExpansion();
        AbstractReadOnlyModel<Set<SynchroTableMetaVO>> stateModel = new AbstractReadOnlyModel<Set<SynchroTableMetaVO>>() {
            @Override
            public Set<SynchroTableMetaVO> getObject() {
                return parentTablesMetaExpansion;
            }
        };

        // Tree: Title
        Label parentTablesTreeTitle = new Label("parentTablesTreeTitle") {
            @Override
            protected void onConfigure() {
                super.onConfigure();
                // The title key follows hasParentTablesResult, but visibility depends only on a
                // non-empty delete list. So the "none" title can appear above a tree of
                // delete-affected tables.
                setDefaultModel(new StringResourceModel(hasParentTablesResult() ? "doc.synchro.table.parentTablesTreeTitle" : "doc.synchro.table.parentTablesTreeTitle.none"));
                setVisibilityAllowed(CollectionUtils.isNotEmpty(parentTablesDeleteList));
            }
        };
        parentTablesTreeTitle.setEscapeModelStrings(false);
        result.add(parentTablesTreeTitle);

        // Tree: content
        NestedTree parentTablesTree = new NestedTree<SynchroTableMetaVO>("parentTablesTree", parentTablesMetaProvider, stateModel) {
            private static final long serialVersionUID = 1L;

            @Override
            protected Component newContentComponent(String id, IModel<SynchroTableMetaVO> model) {
                StyledLinkLabel<SynchroTableMetaVO> link = new StyledLinkLabel<SynchroTableMetaVO>(id, model) {
                    @Override
                    protected String getStyleClass() {
                        String cssClass = null;
                        // The selected table is marked isSelected. Other tables flagged toUpdate
                        // are marked only while the page has a result. Returning null adds no
                        // class.
                        if (getModelObject().equals(selectedTable)) {
                            cssClass = "isSelected";
                        } else if (getModelObject().isToUpdate() && hasParentTablesResult()) {
                            cssClass = "toUpdate";
                        }
                        return cssClass;
                    }

                    @Override
                    protected boolean isClickable() {
                        // The node of the selected table is not a link; any other node opens a new
                        // page for its table.
                        return !getModelObject().equals(selectedTable);
                    }

                    @Override
                    protected void onClick(AjaxRequestTarget target) {
                        setResponsePage(SynchroTablePage.class, new PageParameters().add(PARAM_TABLE, getModelObject().getName()));
                    }
                };
                link.setDefaultModel(model);
                return link;
            }

            @Override
            protected void onConfigure() {
                // Expand-all is reset on every configure, so any node a user collapses is expanded
                // again on the next render.
                super.onConfigure();

                // Expand all nodes
                parentTablesMetaExpansion.expandAll();
            }
        };

        // The theme's tag attributes and header resources reach the tree by delegating to the
        // theme field.
        parentTablesTree.add(new Behavior() {
            @Override
            public void onComponentTag(Component component, ComponentTag tag) {
                theme.onComponentTag(component, tag);
            }

            @Override
            public void renderHead(Component component, IHeaderResponse response) {
                theme.renderHead(component, response);
            }
        });
        parentTablesTree.setOutputMarkupId(true);
        // loadResult runs after this because it calls setList on the list views created above.
        result.add(parentTablesTree);

        // Show result
        loadResult();
    }

    /**
     * Returns false with no selection or when both affected lists are empty. For a data table any
     * non-empty list counts as a result.
     */
    private boolean hasParentTablesResult() {
        if (selectedTable == null
                || (parentTablesUpdateListView.getList().isEmpty()
                && parentTablesDeleteListView.getList().isEmpty())) {
            return false;
        }

        // Check all are data
        if (!selectedTable.isData()) {
            // For a referential table a result exists only if some affected table is not data.
            // Example: referential T with update list [A] and delete list [B], both data, keeps
            // allData true and returns false. If B were referential it would return true.
            boolean allData = true;
            for (SynchroTableMetaVO table : parentTablesUpdateListView.getList()) {
                if (!table.isData()) {
                    allData = false;
                    break;
                }
            }
            if (allData) {
                for (SynchroTableMetaVO table : parentTablesDeleteListView.getList()) {
                    if (!table.isData()) {
                        allData = false;
                        break;
                    }
                }
            }
            return !allData;
        }

        return true;
    }

    private List<SynchroTableMetaVO> getTableList() {
        // Returns the list held by the relations object, or an immutable empty list when nothing
        // was loaded.
        return tableRelations == null ? Collections.<SynchroTableMetaVO>emptyList() : tableRelations.getTables();
    }

    /**
     * Returns the first table whose name matches ignoring case, or null when none matches or no
     * tables are loaded.
     */
    private SynchroTableMetaVO getTableByName(String tableName) {
        for (SynchroTableMetaVO table : getTableList()) {
            if (table.getName().equalsIgnoreCase(tableName)) {
                return table;
            }
        }
        return null;
    }

    /**
     * Leaves tableRelations null when the schema service gives no file or the file does not exist.
     * Otherwise GsonUtils deserializes the file into the relations object.
     */
    private void loadTableRelation() {
        File file = ServiceLocator.instance().getDatabaseSchemaService().getTableRelationFileCache();
        if (file == null || !file.exists()) {
            return;
        }
        tableRelations = GsonUtils.deserializeFile(file, SynchroTableRelationsVO.class);
    }

    /**
     * With no selection nothing is queried and both list views keep their empty lists. A missing
     * relations file also ends here, since no table can then be found, so null relations are never
     * passed to the service.
     */
    private void loadResult() {
        if (selectedTable == null) {
            return;
        }
        parentTablesUpdateList = ServiceLocator.instance().getDocSynchroService()
                .getAffectedTablesForUpdateHierarchy(tableRelations, selectedTable);
        parentTablesUpdateListView.setList(parentTablesUpdateList);

        parentTablesDeleteList = ServiceLocator.instance().getDocSynchroService()
                .getAffectedTablesForDeleteHierarchy(tableRelations, selectedTable);
        parentTablesDeleteListView.setList(parentTablesDeleteList);
    }

    @Override
    protected void onConfigure() {
        super.onConfigure();

        // Adds an error message on every configure while no tables are loaded, for example when
        // the relations file is missing.
        if (getTableList().isEmpty()) {
            error(new StringResourceModel("doc.synchro.table.file.error", this, null).getString());
        }
    }

    protected IModel<String> getPageTitleModel() {
        return new StringResourceModel("doc.synchro.table.title", this, null);
    }

    /**
     * The cast throws ClassCastException if the session is not a WebSession.
     */
    protected WebSession getWebSession() {
        return (WebSession) getSession();
    }

    /* -- internal class/methods */

    private class TableMetaExpansion extends HashSet<SynchroTableMetaVO> implements Serializable {
        /**
         * In inverse mode the set holds collapsed nodes and contains is negated, so an empty set
         * means every node is expanded. Example: after expandAll, contains(X) is true. A remove(X)
         * to collapse X adds X, making contains(X) false, and add(X) removes it again.
         */
        private boolean inverse;

        /**
         * Clears the stored nodes and switches to inverse mode, so every node reads as expanded.
         */
        public void expandAll() {
            clear();
            inverse = true;
        }

        /**
         * Clears the stored nodes and returns to normal mode, so no node reads as expanded.
         */
        public void collapseAll() {
            clear();
            inverse = false;
        }

        @Override public boolean add(SynchroTableMetaVO synchroTableMetaVO) {
            if (inverse) {
                return super.remove(synchroTableMetaVO);
            }
            return super.add(synchroTableMetaVO);
        }

        /**
         * In inverse mode the argument is cast to the metadata type before it is stored.
         */
        @Override public boolean remove(Object o) {
            if (inverse) {
                return super.add((SynchroTableMetaVO)o);
            }
            return super.remove(o);
        }

        @Override public boolean contains(Object o) {
            if (inverse) {
                return !super.contains(o);
            }
            return super.contains(o);
        }
    }
}
