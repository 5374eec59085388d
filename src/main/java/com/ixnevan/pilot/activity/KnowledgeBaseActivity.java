/*
 * Web view screen that reports the knowledge base as opened on each start and closed on each stop.
 * The view model it reports to is created in onCreate, which runs before onStart, so the first
 * report always has it.
 */
package com.ixnevan.pilot.activity;

import android.os.Bundle;

import com.ixnevan.pilotcommonlib.activity.WebViewActivity;
import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IKnowledgeBaseViewModel;

import o.ServiceLocator;

public final class KnowledgeBaseActivity extends WebViewActivity {
   public IKnowledgeBaseViewModel viewModel;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.viewModel = ServiceLocator.INSTANCE.getProvider().createKnowledgeBaseViewModel(this);
   }

   @Override
   public void onStart() {
      super.onStart();
      IKnowledgeBaseViewModel knowledgeBaseViewModel = this.viewModel;
      knowledgeBaseViewModel.reportKnowledgeBaseOpened();
   }

   @Override
   public void onStop() {
      super.onStop();
      IKnowledgeBaseViewModel knowledgeBaseViewModel = this.viewModel;
      knowledgeBaseViewModel.reportKnowledgeBaseClosed();
   }
}
