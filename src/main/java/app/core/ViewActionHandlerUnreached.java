// Cases of the merged ViewActionHandler that nothing in the tree constructs (ids 0, 8, 15 and
// 19: a connection's clients, an error handler, the settings sections and debug callbacks); the references that
// made them are absent from the tree; kept out of the build until they come in: build/left-out.txt.
package app.core;

final class ViewActionHandlerUnreached {
            case 0: {
                boolean enabled = (Boolean) arg;
                ConnectionViewModel receiver = (ConnectionViewModel) this.receiver;
                ObjectMap clients = receiver.clients;
                // Enabling only delegates. Disabling always clears the client map and the pending
                // client afterwards, even without a connection, and only then calls
                // handleDisabled.
                if (enabled) {
                    receiver.handleEnabled();
                } else {
                    // Tasks are launched only while a connection exists, and each one is given its
                    // entry before the map is cleared below.
                    if (receiver.connection != null) {
                        // Walk every occupied slot of the hash table and launch a task per client.
                        Object[] entries = clients.entries;
                        long[] metadata = clients.metadata;
                        // With fewer than two metadata words, lastGroup is negative and no slot is
                        // visited.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // A group is skipped only when every metadata byte has its top bit
                                // set and the next bit clear, as in 0x8080808080808080. Such a
                                // group holds no byte below 128, so it has no occupied slot.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group before lastGroup scans 8 slots and lastGroup
                                    // itself scans 7. With lastGroup 3, group 2 gives ~(-1) >>> 31
                                    // = 0 and 8 slots, while group 3 gives ~0 >>> 31 = 1 and 7
                                    // slots.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low byte under 128 marks an occupied slot. The shift
                                        // on each pass brings the next slot's byte down.
                                        if ((slots & 0xffL) < 128L) {
                                            // The entry index is group * 8 + slot, e.g. group 2,
                                            // slot 5 is index 21.
                                            ClientEntry entry = (ClientEntry) entries[(group << 3) + slot];
                                            Coroutines.launch(receiver.getScope(), null, null, new ClientSessionTask(receiver, entry, null, 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // Only lastGroup scans fewer than 8 slots, so this ends the
                                    // walk once lastGroup has been processed.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The pending client is launched separately from the map entries, with 1
                        // rather than 0 as the final task argument.
                        ClientEntry pendingClient = receiver.pendingClient;
                        if (pendingClient != null) {
                            Coroutines.launch(receiver.getScope(), null, null, new ClientSessionTask(receiver, pendingClient, null, 1), 3);
                        }
                    }
                    clients.clear();
                    receiver.pendingClient = null;
                    receiver.handleDisabled();
                }
                return unit;
            }
            case 8: {
                Throwable error = (Throwable) arg;
                ((ErrorHandler) this.receiver).handleError(error);
                return unit;
            }


            case 15: {
                SettingsSection section = (SettingsSection) arg;
                SettingsActivity activity = (SettingsActivity) this.receiver;
                int defaultCode = SettingsActivity.defaultCode;
                SettingsOnlineViewModel settingsViewModel = activity.getSettingsViewModel();
                SettingsItem item;
                // The section is mapped by ordinal, so reordering the SettingsSection constants
                // changes which item is chosen. An ordinal above 7 reports no match and returns
                // null.
                switch (section.ordinal()) {
                    case 0:
                        item = GeneralItem.INSTANCE;
                        break;
                    case 1:
                        item = NetworkItem.INSTANCE;
                        break;
                    case 2:
                        item = EulaItem.INSTANCE;
                        break;
                    case 3:
                        item = SecurityItem.INSTANCE;
                        break;
                    case 4:
                        item = AppearanceItem.INSTANCE;
                        break;
                    case 5:
                        item = PrivacyItem.INSTANCE;
                        break;
                    case 6:
                        item = AdvancedItem.INSTANCE;
                        break;
                    case 7:
                        item = AboutItem.INSTANCE;
                        break;
                    default:
                        Errors.noWhenBranchMatched();
                        return null;
                }
                settingsViewModel.lastSettingsFlag.setValue(item);
                return unit;
            }
            case 19: {
                Function1 function = (Function1) arg;
                ((DebugViewModel) this.receiver).callbacks.register(function);
                return unit;
            }
}
