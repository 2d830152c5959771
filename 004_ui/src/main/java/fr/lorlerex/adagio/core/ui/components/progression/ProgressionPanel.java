/*
 * Shows a job progression held in the panel model as a text label and a bar whose CSS width is the
 * current value in percent. Both values are read from the model on every render, so repainting the
 * panel is enough to update them. A one-second Ajax timer repaints the whole panel on each tick.
 * It stops itself once the model is null or the status is SUCCESS or FAILED, and only the final
 * statuses call onComplete. Callers can stop or restart that same timer from their own Ajax
 * requests.
 */
package fr.lorlerex.adagio.core.ui.components.progression;

import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.ajax.AbstractAjaxTimerBehavior;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.panel.GenericPanel;
import org.apache.wicket.model.AbstractReadOnlyModel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.util.time.Duration;

/**
 * Shows the message and the percentage of a job progression, refreshed every second until the
 * job ends (SUCCESS or FAILED): then the timer stops and {@link #onComplete(AjaxRequestTarget)} runs.
 */
public class ProgressionPanel extends GenericPanel<SynchroProgressionModel> {

    private static final long serialVersionUID = 1L;

    /**
     * The one timer used by both the polling behavior and stop/restart, so stopping it ends all
     * polling of this panel.
     */
    private final AbstractAjaxTimerBehavior timer;

    public ProgressionPanel(String id, IModel<SynchroProgressionModel> model) {
        super(id, model);

        add(new Label("message", new AbstractReadOnlyModel<String>() {
            private static final long serialVersionUID = 1L;

            @Override
            public String getObject() {
                // A null model gives no message instead of a NullPointerException.
                return getModelObject() == null ? null : getModelObject().getMessage();
            }
        }));

        WebMarkupContainer bar = new WebMarkupContainer("bar");
        bar.add(AttributeModifier.replace("style", new AbstractReadOnlyModel<String>() {
            private static final long serialVersionUID = 1L;

            @Override
            public String getObject() {
                // The current value is written as is, so 42 gives "width: 42%", and a null model
                // gives "width: 0%".
                return "width: " + (getModelObject() == null ? 0 : getModelObject().getCurrent()) + "%";
            }
        }));
        add(bar);

        timer = new AbstractAjaxTimerBehavior(Duration.seconds(1)) {
            private static final long serialVersionUID = 1L;

            @Override
            protected void onTimer(AjaxRequestTarget target) {
                // The repaint is queued before the status check, so the last message and bar go
                // out in the same response that stops the timer.
                target.add(ProgressionPanel.this);
                SynchroProgressionModel progression = getModelObject();
                if (progression == null) {
                    // With no progression there is nothing left to show: polling stops and
                    // onComplete is not called.
                    stop(target);
                } else if (progression.getStatus() == SynchroProgressionStatus.SUCCESS
                        || progression.getStatus() == SynchroProgressionStatus.FAILED) {
                    // The timer is stopped before onComplete, so an override that calls restart
                    // leaves it running.
                    stop(target);
                    onComplete(target);
                }
            }
        };
        add(timer);
    }

    /**
     * Called once the job has ended.
     */
    public void onComplete(AjaxRequestTarget target) {
    }

    public void stop(AjaxRequestTarget target) {
        timer.stop(target);
    }

    public void restart(AjaxRequestTarget target) {
        timer.restart(target);
    }
}
