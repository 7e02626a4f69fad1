/*
 * Updates a MissionViewModel from one of three data streams chosen by kind: 0 takes a Journey, 1 a
 * BrushStateEvent, and any other value an ActivityState. viewModel must be set before the first
 * change arrives.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;

public final class ViewModelObserver implements Observer {
    public final int kind;
    public MissionViewModel viewModel;

    public ViewModelObserver(int kind){
        this.kind = kind;
    }

    @Override
    public void onChanged(Object data){
        Integer sessionId = null;
        MissionViewModel viewModel = this.viewModel;

        switch(this.kind){
            case 0 :
                Journey journey = (Journey)data;
                SessionCardBuilder cardBuilder = viewModel.sessionCardBuilder;
                JourneyCard card =
                        journey == null ? cardBuilder.buildJourneyCard(null) : cardBuilder.buildJourneyCard(journey);

                // Assigns and notifies only when the new card differs, so an equal card fires no
                // property-change event.
                if(!CoroutineLauncher.equal(viewModel.journeyCard, card)){
                    viewModel.journeyCard = card;
                    viewModel.notifyPropertyChanged(152);
                }

                return;
            case 1 :
                BrushStateEvent event = (BrushStateEvent)data;
                SessionData session = event.session;
                if(session != null){
                    sessionId = session.sessionIdNumber;
                }

                // Same session as before: acts only if a previous event exists and its mode
                // changed, then records the event. Example: lastSessionId 5 and an event for
                // session 5 with an unchanged mode do nothing.
                if(CoroutineLauncher.equal(viewModel.lastSessionId, sessionId)){
                    if(viewModel.lastEvent != null && !CoroutineLauncher.equal(event.mode, viewModel.lastEvent.mode)){
                        viewModel.lastEvent = event;
                        viewModel.handleBrushStateChange(event);
                    }
                }else if(viewModel.lastEvent == null || !viewModel.lastEvent.equals(event)){
                    viewModel.handleBrushStateChange(event);
                }

                return;
            default :
                ActivityState state = (ActivityState)data;
                // Nothing happens while the host device is not connected.
                if(viewModel.hostDeviceStore.connected){
                    // While brushing is active, any BRUSH_NOW button is hidden; otherwise it is
                    // shown. Buttons with other actions are left alone.
                    if(CollectionUtils.isBrushingActive(state)){
                        ActionCardBuilder actionBuilder = viewModel.brushCard.actions;
                        if((actionBuilder.primaryButton.action == ButtonAction.BRUSH_NOW)){
                            actionBuilder.primaryButton.visible = false;
                            viewModel.isLoaded = true;
                        }

                        if((actionBuilder.secondaryButton.action == ButtonAction.BRUSH_NOW)){
                            viewModel.isLoaded = true;
                            actionBuilder.secondaryButton.visible = false;
                        }

                        // Notifies whenever isLoaded is true, including a true left by an earlier
                        // call when no button matched this time.
                        if(viewModel.isLoaded){
                            viewModel.notifyPropertyChanged(119);
                        }
                    }else{
                        ActionCardBuilder actionBuilder2 = viewModel.brushCard.actions;
                        if((actionBuilder2.primaryButton.action == ButtonAction.BRUSH_NOW)){
                            actionBuilder2.primaryButton.visible = true;
                            viewModel.isLoaded = true;
                        }

                        if((actionBuilder2.secondaryButton.action == ButtonAction.BRUSH_NOW)){
                            actionBuilder2.secondaryButton.visible = true;
                            viewModel.isLoaded = true;
                        }

                        if(viewModel.isLoaded){
                            viewModel.notifyPropertyChanged(119);
                        }
                    }
                }
        }
    }
}
